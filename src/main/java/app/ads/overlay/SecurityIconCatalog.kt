/*
 * Holds three SecurityIcon entries built in init, each pairing a drawable resource with strings
 * from StringDecoder.decode, and hands them out by fixed position.
 */
package app.ads.overlay

import com.innobi.cleanpro.R

class SecurityIconCatalog {
    //variable
    var icons = ArrayList<SecurityIcon>()

    //method
    fun getRedPacketIcon() : SecurityIcon {
        // The index relies on init adding camera, battery and red packet in that order; since
        // icons is a public mutable list, reordering it changes what each getter returns.
        return icons[2]
    }

    fun getCameraIcon() : SecurityIcon {
        return icons[0]
    }

    fun getBatteryIcon() : SecurityIcon {
        return icons[1]
    }

    //constructor
    init {
        // The add order sets the indices 0, 1 and 2 that the getters read.
        icons.add(SecurityIcon(R.drawable.icon_security_camera, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ,StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        icons.add(SecurityIcon(R.drawable.icon_security_battery, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ,StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        icons.add(SecurityIcon(R.drawable.icon_security_red_packet_video, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ,StringDecoder.decode(byteArrayOf(), byteArrayOf()),""))
    }
}
