/*
 * Maps cloud service regions to an index and region id, plus one shared constant, DYNAMIC_REGION,
 * whose index and id are overwritten at runtime by createExtendRegionType. Each successful call
 * changes what every earlier reference to DYNAMIC_REGION sees, and getRegionTypeByRegionId then
 * matches the newest id.
 */
package com.aliyun.alink.business.devicecenter.api.add;

import android.text.TextUtils;

import com.aliyun.alink.business.devicecenter.a;

public enum RegionType {
    /**
     * 与阿里云账号对应的云端服务区
     */
    SHANGHAI(0, "cn-shanghai"),
    SINGAPORE(1, "ap-southeast-1"),
    JAPAN(2, "ap-northeast-1"),
    AMERICA(3, "us-west-1"),
    GERMANY(4, "eu-central-1"),
    DYNAMIC_REGION(20000, null);


    private static final String TAG                 = "RegionType";

    private              int    regionIndex         = -1;
    private              String regionName          = null;



    RegionType(int index, String regionName) {
        this.regionIndex = index;
        this.regionName = regionName;
    }

    public int getRegionIndex() {
        return regionIndex;
    }

    public String getRegionId() {
        return regionName;
    }

    public static RegionType createExtendRegionType(int id, String regionId) {
        a.a(TAG, "createExtendRegionType() called with: id = [" + id + "], name = [" + regionId + "]");
        // With six constants, values().length - 1 is 5, so ids 0 to 4 are rejected: id 4 returns
        // null, while 5 or 20000 is accepted.
        if (id < 0 || id < values().length - 1) {
            a.c(TAG, "id should not be same with defines regions.");
            return null;
        } else if (TextUtils.isEmpty(regionId)) {
            a.c(TAG, "region name could not be null.");
            return null;
        } else {
            DYNAMIC_REGION.regionIndex = id;
            DYNAMIC_REGION.regionName = regionId;
            return DYNAMIC_REGION;
        }
    }

    public static RegionType getRegionTypeByRegionId(String regionId){
        if(TextUtils.isEmpty(regionId)){
            return null;
        }
        for(RegionType regionType : RegionType.values()){
            // DYNAMIC_REGION holds a null id until extended, so equals cannot match it before
            // then.
            if(regionType != null && regionId.equals(regionType.getRegionId())){
                return regionType;
            }
        }
        return null;
    }
}
