/*
 * Holds a game character's profile as strings, with setters that store input unchanged and getters
 * that substitute defaults when a field is unset. Identifier, level, fight value, money, vip,
 * party and profession-id fields read as "0" when null or empty. Gender reads as "1", and the two
 * time fields read as the current Unix time in seconds. The name and free-text fields read as ""
 * only when null. Unlike the order model, it is not Serializable and has no clone method.
 */
package com.pelmetia.sdk.core.model;

public class SYRoleInfo {
    private String roleId;
    private String roleName;
    private String roleLevel;//0
    private String serverId;//0
    private String serverName;
    private String fightValue;
    private String moneyNum;
    private String vip; // "0",
    private String roleCreateTime; //时间戳
    private String roleLevelTime; //时间戳
    private String partyId; //工会ID
    private String partyName; //工会名称
    private String partyRoleId; // 工会角色ID
    private String partyRoleName; //工会角色名
    private String gender;//角色性别 1 男，0女
    private String professionId;//职业id
    private String profession;//职业名称
    private String friendList;//好友角色id，多个以逗号间隔
    private String attach;//透传字段

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setFightValue(String fightValue) {
        this.fightValue = fightValue;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public void setRoleLevelTime(String roleLevelTime) {
        this.roleLevelTime = roleLevelTime;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPartyRoleId(String partyRoleId) {
        this.partyRoleId = partyRoleId;
    }

    public void setPartyRoleName(String partyRoleName) {
        this.partyRoleName = partyRoleName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setFriendList(String friendList) {
        this.friendList = friendList;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getPartyName() {
        return partyName == null ? "" : partyName;
    }

    public String getPartyRoleId() {
        return partyRoleId != null && !partyRoleId.equals("") ? partyRoleId : "0";
    }

    public String getGender() {
        // Null or empty gender reads as "1", the value the field comment gives for male. "0" and
        // any other set value pass through unchanged.
        return gender != null && !gender.equals("") ? gender : "1";
    }

    public String getProfessionId() {
        return professionId != null && !professionId.equals("") ? professionId : "0";
    }

    public String getProfession() {
        return profession == null ? "" : profession;
    }

    public String getFriendList() {
        // The comma-separated id list is returned as stored, without splitting or trimming. Only
        // null becomes "", so an empty list and an unset one read the same.
        return friendList == null ? "" : friendList;
    }

    public String getAttach() {
        return attach == null ? "" : attach;
    }

    public String getRoleId() {
        return roleId != null && !roleId.equals("") ? roleId : "0";
    }

    public String getRoleName() {
        // An empty role name is kept as empty; only null is replaced.
        return roleName == null ? "" : roleName;
    }

    public String getRoleLevel() {
        return roleLevel != null && !roleLevel.equals("") ? roleLevel : "0";
    }

    public String getServerId() {
        return serverId != null && !serverId.equals("") ? serverId : "0";
    }

    public String getServerName() {
        return serverName == null ? "" : serverName;
    }

    public String getFightValue() {
        // fightValue and moneyNum are not parsed. A set value such as "abc" is returned as is, and
        // only null or empty becomes "0".
        return fightValue != null && !fightValue.equals("") ? fightValue : "0";
    }

    public String getMoneyNum() {
        return moneyNum != null && !moneyNum.equals("") ? moneyNum : "0";
    }

    public String getVip() {
        // An unset vip level reads "0", matching the field's comment.
        return vip != null && !vip.equals("") ? vip : "0";
    }

    public String getRoleCreateTime() {
        // When unset, each call computes a new timestamp in seconds; for example, 1700000000999 ms
        // gives "1700000000". Nothing is saved, so repeated reads can return later values, and
        // this getter and getRoleLevelTime can differ by a second.
        return roleCreateTime != null && !roleCreateTime.equals("") ? roleCreateTime : String.valueOf(System.currentTimeMillis() / 1000L);
    }

    public String getRoleLevelTime() {
        // Uses the same per-call fallback as getRoleCreateTime. The two are independent, so an
        // unset level time does not copy the creation time.
        return roleLevelTime != null && !roleLevelTime.equals("") ? roleLevelTime : String.valueOf(System.currentTimeMillis() / 1000L);
    }

    public String getPartyId() {
        return partyId != null && !partyId.equals("") ? partyId : "0";
    }

    public String getPartyRoleName() {
        return partyRoleName == null ? "" : partyRoleName;
    }

    @Override
    public String toString() {
        // Shows the stored fields rather than the getter defaults, so an unset gender prints as
        // null rather than "1".
        return "SYRoleInfo{" +
                "roleId='" + roleId + '\'' +
                ", roleName='" + roleName + '\'' +
                ", roleLevel='" + roleLevel + '\'' +
                ", serverId='" + serverId + '\'' +
                ", serverName='" + serverName + '\'' +
                ", fightValue='" + fightValue + '\'' +
                ", moneyNum='" + moneyNum + '\'' +
                ", vip='" + vip + '\'' +
                ", roleCreateTime='" + roleCreateTime + '\'' +
                ", roleLevelTime='" + roleLevelTime + '\'' +
                ", partyId='" + partyId + '\'' +
                ", partyName='" + partyName + '\'' +
                ", partyRoleId='" + partyRoleId + '\'' +
                ", partyRoleName='" + partyRoleName + '\'' +
                ", gender='" + gender + '\'' +
                ", professionId='" + professionId + '\'' +
                ", profession='" + profession + '\'' +
                ", friendList='" + friendList + '\'' +
                ", attach='" + attach + '\'' +
                '}';
    }
}
