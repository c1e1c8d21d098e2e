// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): in memory on this machine, no server.
package com.tencent.imsdk.v2;

public class V2TIMGroupChangeInfo {
    int type;
    String key;
    String value;
    boolean boolValue;
    int intValue;

    public int getType() { return type; }

    public String getKey() { return key; }

    public String getValue() { return value; }

    public boolean getBoolValue() { return boolValue; }

    public int getIntValue() { return intValue; }
}
