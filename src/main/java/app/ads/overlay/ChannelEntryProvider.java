package app.ads.overlay;

import java.util.ArrayList;
import java.util.List;

/** Provides the static list of channel entries. */
public class ChannelEntryProvider {

    public static List<ChannelEntry> createChannelEntries() {
        List<ChannelEntry> list = new ArrayList<>();

        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(4, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(6, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(6, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(5, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(9, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(8, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(10, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(10, StringDecoder.decode(new byte[]{}, new byte[]{})));
        list.add(new ChannelEntry(10, StringDecoder.decode(new byte[]{}, new byte[]{})));

        return list;
    }
}
