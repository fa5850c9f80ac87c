package co.meldelia.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import java.util.Date

/**
 * Room type converters of AppDatabase: dates as epoch milliseconds; lists and locations as JSON
 * through [serializer] and [gson], as the DAO impls call them.
 */
class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    class Serializer(private val gson: Gson) {
        fun serialize(value: Any?): String? = value?.let { gson.toJson(it) }

        fun <T> deserialize(type: Class<T>, json: String): T? = gson.fromJson(json, type)
    }

    companion object {
        @JvmField
        val gson: Gson = Gson()

        @JvmField
        val serializer: Serializer = Serializer(gson)
    }
}
