/*
 * Holds one purchase request as strings and fills in defaults when it is read. Setters store
 * whatever they receive, including null or empty. Each getter then substitutes a fallback:
 * identifier and level fields become "0", money becomes "0.00", count becomes "1", quantifier
 * becomes "个", and time becomes the current Unix time in seconds. The free-text fields become ""
 * only when null. toString and getClone work on the stored raw fields rather than on these
 * defaults, so an unset field stays unset in a clone.
 */
package com.pelmetia.sdk.core.model;

import java.io.Serializable;

public class SYOrderInfo implements Serializable {
    private String uid; //服务器需要，不一定有值
    private String appId; //服务器需要，不一定有值
    private String serverId; //角色区服ID
    private String serverName; //角色游戏区服名称
    private String roleId; //角色ID
    private String roleName; //角色名称
    private String roleLevel; //角色等级
    private String cpOrderId; //上传的CP订单号
    private String orderId; //充值订单号
    private String money; //充值金额以元为单位,最小单位为元,2位小数，例如2.00
    private String productId; //购买商品ID
    private String productName; //购买商品名称
    private String productDesc; //购买商品描述
    private String count; //充值数量，默认为1
    private String quantifier; //充值单位，默认值为 个
    private String time; //提交时间戳
    private String extString; //透传字段

    public String getUid() {
        // Null and the empty string both count as unset here and give "0". Any other text, even
        // whitespace or a non-numeric value, is returned unchanged.
        return uid != null && !uid.equals("") ? uid : "0";
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAppId() {
        return appId != null && !appId.equals("") ? appId : "0";
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getServerId() {
        return serverId != null && !serverId.equals("") ? serverId : "0";
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        // Unlike the identifier getters, only null is replaced here; an empty name is returned as
        // the empty string it already is.
        return serverName == null ? "" : serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId != null && !roleId.equals("") ? roleId : "0";
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName == null ? "" : roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel != null && !roleLevel.equals("") ? roleLevel : "0";
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getCpOrderId() {
        return cpOrderId != null && !cpOrderId.equals("") ? cpOrderId : "0";
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getOrderId() {
        return orderId != null && !orderId.equals("") ? orderId : "0";
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMoney() {
        // Uses the same null-or-empty test as the identifiers, but the fallback keeps the
        // two-decimal form, so an unset amount reads "0.00" rather than "0". A set value is not
        // formatted: "2" stays "2".
        return money != null && !money.equals("") ? money : "0.00";
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getProductId() {
        return productId != null && !productId.equals("") ? productId : "0";
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc == null ? "" : productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getCount() {
        // An unset count reads as one unit.
        return count != null && !count.equals("") ? count : "1";
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getQuantifier() {
        return quantifier != null && !quantifier.equals("") ? quantifier : "个";
    }

    public void setQuantifier(String quantifier) {
        this.quantifier = quantifier;
    }

    public String getTime() {
        // The fallback is computed on every call and never stored, so two reads of an unset time
        // can differ. Example: at 1700000000123 ms the result is 1700000000123 / 1000 =
        // "1700000000", with the fraction dropped by integer division.
        return time != null && !time.equals("") ? time : String.valueOf(System.currentTimeMillis() / 1000L);
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getExtString() {
        return extString == null ? "" : extString;
    }

    public void setExtString(String extString) {
        this.extString = extString;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so unset values appear as null or empty rather than as the
        // getters' defaults.
        return "SYOrderInfo{" +
                "uid='" + uid + '\'' +
                ", appId='" + appId + '\'' +
                ", serverId='" + serverId + '\'' +
                ", serverName='" + serverName + '\'' +
                ", roleId='" + roleId + '\'' +
                ", roleName='" + roleName + '\'' +
                ", roleLevel='" + roleLevel + '\'' +
                ", cpOrderId='" + cpOrderId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", money='" + money + '\'' +
                ", productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", productDesc='" + productDesc + '\'' +
                ", count='" + count + '\'' +
                ", quantifier='" + quantifier + '\'' +
                ", time='" + time + '\'' +
                ", extString='" + extString + '\'' +
                '}';
    }

    /**
     * Builds a new instance by passing each raw field through its setter. Null and empty fields
     * therefore carry over as unset, and the copy's getters apply the same defaults on their own,
     * including a freshly computed time. Strings are immutable, so sharing the references is
     * enough: later setter calls on either object do not affect the other.
     */
    public SYOrderInfo getClone(){
        SYOrderInfo info = new SYOrderInfo();
        info.setUid(uid);
        info.setAppId(appId);
        info.setServerId(serverId);
        info.setServerName(serverName);
        info.setRoleId(roleId);
        info.setRoleName(roleName);
        info.setRoleLevel(roleLevel);
        info.setCpOrderId(cpOrderId);
        info.setOrderId(orderId);
        info.setMoney(money);
        info.setProductId(productId);
        info.setProductName(productName);
        info.setProductDesc(productDesc);
        info.setCount(count);
        info.setQuantifier(quantifier);
        info.setTime(time);
        info.setExtString(extString);
        return info;
    }
}
