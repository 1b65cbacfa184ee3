/*
 * Shows a user avatar, either an image URL loaded through Glide with center crop and rounded
 * corners or, when no URL is set, a rounded-rectangle text drawable made from the last two
 * characters of the username or account. XML attributes seed the fields, and each setter stores
 * its value and then rebuilds the image, so the most recent call decides what is displayed.
 */
package com.ixvafen.base.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixvafen.base.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.amulyakhare.textdrawable.TextDrawable

class AvatarImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    private val COLORS = intArrayOf(
        Color.parseColor("#f6b565"), Color.parseColor("#f07363"), Color.parseColor("#af8b7c"),
        Color.parseColor("#578bab"), Color.parseColor("#369bec"), Color.parseColor("#6072a5"),
        Color.parseColor("#28c196"), Color.parseColor("#56ccb5"), Color.parseColor("#ecba41"),
        Color.parseColor("#51bfe4")
    )

    /**
     * The corner radius is shared by the text drawable and Glide's RoundedCorners, and stays 15
     * unless imageRadius is set.
     */
    private var radius = 15
    private var account = ""
    private var username = ""
    private var avatar: String? = null

    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.AvatarImageView)
        val indexCount = attr.indexCount
        // Only attributes present in the XML are visited, so any unset one keeps its field
        // default.
        for (i in 0 until indexCount) {
            val index = attr.getIndex(i)
            when (index) {
                R.styleable.AvatarImageView_account -> account = attr.getString(index) ?: ""
                R.styleable.AvatarImageView_username -> username = attr.getString(index) ?: ""
                R.styleable.AvatarImageView_avatar -> avatar = attr.getString(index)
                R.styleable.AvatarImageView_imageRadius -> radius = attr.getInt(index, 10)
            }
        }
        attr.recycle()
        // This runs in init, before layout, so measuredWidth is still 0 and the fixed fallback
        // sizes apply.
        initAvatar()
    }

    // Picks a palette color from the sum of the seed's character codes.
    private fun getColorBySeed(seed: String): Int {
        if (TextUtils.isEmpty(seed)) return COLORS[0]
        val arr = seed.toCharArray()
        var sum = 0
        for (i in arr.indices) {
            sum += arr[i].toInt()
        }
        // The character-code sum is never negative, so the index stays within range; for example
        // "ab" gives 97+98=195, and 195 % 10 = 5, which selects COLORS[5].
        val index = sum % COLORS.size
        return COLORS[index]
    }

    // Builds a text drawable from the last two characters of the name (or account).
    private fun getDefaultDrawable(username: String, account: String, fontSize: Int, width: Int, height: Int): TextDrawable? {
        var username = username
        username = if (TextUtils.isEmpty(username)) account else username
        username = if (username == null || username.isEmpty()) {
            ""
        } else if (username.length >= 2) {
            // For example, "Alice" becomes "ce", while a one-character name is used as it is.
            username.substring(username.length - 2)
        } else {
            username
        }
        val color = getColorBySeed(username)
        return TextDrawable.builder()
            .beginConfig()
            .fontSize(fontSize)
            .width(width)
            .height(height)
            .endConfig().buildRoundRect(username, color, radius)
    }

    private fun initAvatar() {
        if (TextUtils.isEmpty(avatar)) {
            if (measuredWidth != 0) {
                // The font is a third of the measured width, so a 240px view gets size 80.
                setImageDrawable(getDefaultDrawable(username, account, measuredWidth / 3, -1, -1))
            } else {
                setImageDrawable(getDefaultDrawable(username, account, 80, 320, 320))
            }
        } else {
            var mWidth = measuredWidth
            // Before measurement, Glide is asked for a 300x300 image instead.
            if (mWidth == 0) mWidth = 300
            Glide.with(context)
                .load(avatar)
                .apply(
                    com.bumptech.glide.request.RequestOptions().override(mWidth, mWidth)
                        .transform(CenterCrop(), RoundedCorners(radius))
                ).into(this)
        }
    }

    /**
     * Each setter redoes the full load, so setting several fields in a row rebuilds the image once
     * per call.
     */
    fun setAccount(account: String?) {
        this.account = account ?: ""
        initAvatar()
    }

    fun setAvatar(avatar: String?) {
        this.avatar = avatar
        initAvatar()
    }

    fun setUsername(username: String?) {
        this.username = username ?: ""
        initAvatar()
    }
}
