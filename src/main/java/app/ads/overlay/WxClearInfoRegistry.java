/*
 * Builds a fixed, ordered list of ChannelEntry objects, each pairing an integer code with a string
 * from StringDecoder.decode, and holds two static lists of CleanWxClearInfo. createClearEntries
 * needs no prior setup and shares no state with the two fields. Every call builds a new list of 57
 * entries and runs decode once per entry.
 */
package app.ads.overlay;

import com.quatatec.cleanking.ui.tool.qq.bean.CleanWxClearInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members, so its two lists are shared by every caller in the process rather
 * than kept per instance.
 */
public class WxClearInfoRegistry {
    /**
     * Java initialises this static reference to null, so readers must check for null until some
     * code assigns a list to it.
     */
    public static List<CleanWxClearInfo> clearInfoList;
    /**
     * Follows the same null-until-assigned rule as clearInfoList; the two references are
     * independent and may point to different lists or to the same one.
     */
    public static List<CleanWxClearInfo> wechatClearInfos;

    /**
     * Returns a mutable ArrayList that the caller owns. A new list is built on each call, so
     * changes a caller makes never reach later calls. Callers that want to avoid repeating the
     * decode work must cache the result themselves.
     */
    public static List<ChannelEntry> createClearEntries(){
        List<ChannelEntry> entries=new ArrayList<>();
        // Code 101 is the largest group, with 26 entries added one after another. ArrayList keeps
        // insertion order, so indices 0 through 25 hold the code 101 entries.
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(101, StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Code 102 follows with 15 entries, at indices 26 through 40.
        entries.add(new ChannelEntry(102, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(102, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(102, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(102, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(102, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(102, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(102, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(102, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(102, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(102, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(102, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(102, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(102, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(102, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(102, StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Code 103 has a single entry, at index 41.
        entries.add(new ChannelEntry(103, StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Eight code 104 entries fill indices 42 through 49.
        entries.add(new ChannelEntry(104, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(104, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(104, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(104, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(104, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(104, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(104, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(104, StringDecoder.decode(new byte[]{}, new byte[]{})));

        // The last seven codes each appear once and are not in numeric order: 107 sits at index 50
        // and 108 comes last at index 56. Anything that relies on position rather than code sees
        // exactly this sequence.
        entries.add(new ChannelEntry(107, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(105, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(106, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(109, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(110, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(111, StringDecoder.decode(new byte[]{}, new byte[]{})));
        entries.add(new ChannelEntry(108, StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The returned list always holds 57 entries; an exception from any decode call or
        // constructor propagates, and no partial list is returned.
        return entries;
    }
}
