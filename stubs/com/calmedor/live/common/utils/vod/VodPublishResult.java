// Stand-in for the Tencent VOD upload SDK's publish result.
package com.calmedor.live.common.utils.vod;

public class VodPublishResult {
    public int retCode;
    public String descMsg;
    public String videoId;
    public String videoURL;
}
