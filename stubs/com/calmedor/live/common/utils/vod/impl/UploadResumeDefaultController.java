// Stand-in for the Tencent VOD upload SDK's resume store; this stand-in keeps no upload sessions to resume.
package com.calmedor.live.common.utils.vod.impl;

import android.content.Context;

public class UploadResumeDefaultController {
    public UploadResumeDefaultController(Context context) {
    }
}
