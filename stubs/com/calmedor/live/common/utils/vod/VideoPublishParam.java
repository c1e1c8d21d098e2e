// Stand-in for the Tencent VOD upload SDK's publish parameters.
package com.calmedor.live.common.utils.vod;

import com.calmedor.live.common.utils.vod.impl.UploadResumeDefaultController;

public class VideoPublishParam {
    public String signature;
    public String videoPath;
    public String fileName;
    public boolean enableHttps;
    public UploadResumeDefaultController uploadResumeController;
}
