/*
 * Checks region lookup by id and the extension hook, run under Robolectric. Lookups must return a
 * predefined constant or null. An extended region is one shared constant that each later creation
 * overwrites, so its state persists across tests in the same JVM.
 */
package com.aliyun.alink.business.devicecenter.api.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegionTypeTest {

    @Test
    public void lookupFindsPredefinedRegionOnly() {
        // ap-northeast-1 must map to JAPAN with index 2, while empty, null and unknown ids must
        // all give null.
        RegionType japan = RegionType.getRegionTypeByRegionId("ap-northeast-1");
        assertSame(RegionType.JAPAN, japan);
        assertEquals(2, japan.getRegionIndex());
        assertEquals("ap-northeast-1", japan.getRegionId());
        assertNull(RegionType.getRegionTypeByRegionId(""));
        assertNull(RegionType.getRegionTypeByRegionId(null));
        assertNull(RegionType.getRegionTypeByRegionId("xx-nowhere-9"));
    }

    @Test
    public void extendedRegionIsFoundAndReplacedByLaterCall() {
        // The returned object is the shared DYNAMIC_REGION constant, so the index and id checked
        // here live in static state.
        RegionType first = RegionType.createExtendRegionType(5, "cn-test-1");
        assertSame(RegionType.DYNAMIC_REGION, first);
        assertEquals(5, first.getRegionIndex());
        assertSame(first, RegionType.getRegionTypeByRegionId("cn-test-1"));

        // This call rewrites that same constant in place, turning 5/cn-test-1 into 7/cn-test-2, so
        // the old id stops resolving.
        RegionType.createExtendRegionType(7, "cn-test-2");
        assertEquals(7, first.getRegionIndex());
        assertEquals("cn-test-2", first.getRegionId());
        assertNull(RegionType.getRegionTypeByRegionId("cn-test-1"));
        assertSame(first, RegionType.getRegionTypeByRegionId("cn-test-2"));
    }

    @Test
    public void extendedRegionRefusesPredefinedIdOrEmptyName() {
        // Index 4 and -1 are rejected even with a non-empty name, and index 6 is rejected with an
        // empty name; a rejected call must not register its id.
        assertNull(RegionType.createExtendRegionType(4, "cn-test-3"));
        assertNull(RegionType.createExtendRegionType(-1, "cn-test-3"));
        assertNull(RegionType.createExtendRegionType(6, ""));
        assertNull(RegionType.getRegionTypeByRegionId("cn-test-3"));
    }
}
