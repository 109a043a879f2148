/*
 * Holds notification channel settings, with equals, hashCode and toString written by hand so the
 * vibrate array is compared, hashed and printed by content instead of by reference.
 */
package app.model2

import android.net.Uri

/**
 * Channel Describtion
 *
 * @property channelId: String
 * @property name: String
 * @property importance: Int
 * @property description: String?
 * @property lockScreenVisibility: Int
 * @property vibrate: LongArray?
 * @property sound: Uri?
 */
data class ChannelConfig(
    val channelId: String, val name: String, val importance: Int,
    val description: String? = null,
    val lockScreenVisibility: Int = -1,
    val vibrate: LongArray? = null,
    val sound: Uri?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelConfig) return false

        if (!channelId.equals(other.channelId)) return false
        if (!name.equals(other.name)) return false
        if (importance != other.importance) return false
        if (description != other.description) return false
        if (lockScreenVisibility != other.lockScreenVisibility) return false
        // Nullable contentEquals treats two null arrays as equal and null against any array as
        // unequal, so null and longArrayOf() differ.
        if (!vibrate.contentEquals(other.vibrate)) return false
        if (sound != other.sound) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in the order equals checks them; null fields add 0, so
     * equal configs always hash alike.
     */
    override fun hashCode(): Int {
        var result = channelId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + importance
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + lockScreenVisibility
        result = 31 * result + (vibrate?.contentHashCode() ?: 0)
        result = 31 * result + (sound?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints with the prefix Channel; a null vibrate prints as null.
     */
    override fun toString(): String =
        "Channel(channelId=$channelId, name=$name, importance=$importance, " +
                "description=$description, lockScreenVisibility=$lockScreenVisibility, " +
                "vibrate=${vibrate.contentToString()}, sound=$sound)"
}
