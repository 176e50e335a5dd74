/*
 * Carries one video's display data as public fields with non-null defaults, so views can read them
 * without null checks; the star and collect counts start at 2500 and 3000.
 */
package com.quatatec.cleanking.ui.main.bean;

import java.io.Serializable;

import app.ads.overlay.StringDecoder;

public class VideoItemInfo implements Serializable {
    public String title = "";
    public String videoId = "";
    public String coverImage = "";
    public String duration = "";
    public String url = "";
    public String watchedTimes = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String watchTimesStr = StringDecoder.decode(new byte[]{}, new byte[]{});
    public long starTimes = 2500;
    public long collectTimes = 3000;
}
