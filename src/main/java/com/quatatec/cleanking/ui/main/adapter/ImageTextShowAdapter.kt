/*
 * Shows a list of FileEntity records as RecyclerView rows with name, time and a size string, and
 * opens a tapped file through the media store. onCreateViewHolder inflates one row layout per
 * holder. onBindViewHolder takes the entry from getItem, attaches a click listener and fills the
 * row through SuperViewHolder.setData. A tap checks that the file is still on disk, resolves a
 * content Uri with getImageContentUri, and starts an activity only when a Uri comes back.
 */
package com.quatatec.cleanking.ui.main.adapter

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.overlay.StringDecoder
import com.innobi.cleanpro.R
import com.quatatec.cleanking.ui.main.bean.FileEntity
import java.io.File

class ImageTextShowAdapter(val context: Context, private var datas: List<FileEntity>) : RecyclerView.Adapter<ImageTextShowAdapter.SuperViewHolder>() {


    private fun getItem(position: Int) : FileEntity {
        return datas.get(position)
    }

    class SuperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameTxt : TextView  = itemView.findViewById(R.id.item_super_nameTxt)
        private val dateTxt : TextView  = itemView.findViewById(R.id.item_super_dateTxt)
        private val sizeTxt : TextView  = itemView.findViewById(R.id.item_super_sizeTxt)
        fun setData(item: FileEntity) {
            nameTxt.text = item.displayName
            dateTxt.text = item.time
            // The Long size is narrowed to Int before formatting.
            sizeTxt.text = getProgressFormatted( item.size.toInt())

        }
        /**
         * Picks a unit by range and scales the value as a float. For example, 1536 bytes falls in
         * the second branch and passes 1.5 to the format. Values below 1024, negatives included,
         * come back as the bare number with no suffix. Anything from 1073741824 up is divided by
         * 1073741824.
         */
        fun getProgressFormatted(bytes : Int): String {
            return if (bytes < 1024) {
                "" + bytes
            } else if (bytes in 1024..1048575) {
                String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bytes / 1024f) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else if (bytes in 1048576..1073741823) {
                String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (bytes / 1048576f)) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), (bytes / 1073741824f)) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }




    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuperViewHolder {
        // The view is not attached to the parent here, since the RecyclerView adds the row itself.
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.item_image_text_list, parent, false)
        return SuperViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: SuperViewHolder, position: Int) {

        val item = getItem(position)
        // The listener captures the item bound at this position, so a tap always acts on that
        // entry.
        holder.itemView.setOnClickListener {
             var absolutePath =   item.path
            val imageFile = File(absolutePath)
            // A file deleted since the list was built makes the tap do nothing.
            if (!imageFile.exists()) {
                return@setOnClickListener
            }
            val contentUri: Uri? = getImageContentUri(context, imageFile)
            if (contentUri != null) {
                val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                intent.setDataAndType(contentUri, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                context.startActivity(intent)
            }

        }
        holder.setData(item)
    }


    // Looks up the media store entry for the file, inserting one if it is not indexed yet.
    fun getImageContentUri(context: Context, imageFile: File): Uri? {
        val filePath: String = imageFile.absolutePath
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            arrayOf(filePath), null
        )
        // Only the first matching row's id is used. The cursor is closed on both branches.
        return if (cursor != null && cursor.moveToFirst()) {
            val id: Int = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            cursor.close()
            // The id becomes the last path segment, so id 42 gives the images collection Uri
            // followed by /42.
            Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id)
        } else {
            cursor?.close()
            if (imageFile.exists()) {
                val values = ContentValues()
                values.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), filePath)
                // An unindexed file that exists gets a new media store row, and the returned Uri,
                // which may be null, is the result.
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } else {
                null
            }
        }
    }

}
