/*
 * Checks the model defaults. An id set to an empty string reads back as "0", and unset text fields
 * read as empty. Each time field holds the current Unix time in seconds.
 */
package com.pelmetia.sdk.core.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ModelDefaultsTest {

    /**
     * Allows one second of drift, because the time is taken when the model is built, which can be
     * just before a second boundary.
     */
    private static void assertNow(String seconds) {
        assertTrue(Math.abs(Long.parseLong(seconds) - System.currentTimeMillis() / 1000L) <= 1);
    }

    @Test
    public void orderDefaultsAndCloneKeepUnsetFieldsUnset() {
        SYOrderInfo order = new SYOrderInfo();
        // An empty uid is expected to read back as "0", not as "".
        order.setUid("");
        order.setCpOrderId("cp-1");
        order.setMoney("6.00");
        assertEquals("0", order.getUid());
        assertEquals("", order.getServerName());
        assertEquals("1", order.getCount());
        assertEquals("个", order.getQuantifier());
        assertEquals("0.00", new SYOrderInfo().getMoney());
        assertNow(order.getTime());

        // The clone keeps the fields that were set and leaves the unset ones at their defaults, so
        // orderId is still "0" and both objects print the same text.
        SYOrderInfo clone = order.getClone();
        assertEquals("cp-1", clone.getCpOrderId());
        assertEquals("6.00", clone.getMoney());
        assertEquals("0", clone.getOrderId());
        assertEquals(order.toString(), clone.toString());
    }

    @Test
    public void roleDefaults() {
        SYRoleInfo role = new SYRoleInfo();
        role.setRoleId("");
        assertEquals("0", role.getRoleId());
        assertEquals("", role.getRoleName());
        assertEquals("1", role.getGender());
        assertEquals("0", role.getVip());
        assertNow(role.getRoleCreateTime());
    }
}
