/*
 * Dagger module that supplies the Gson used for API parsing and a Retrofit converter factory that
 * turns empty response bodies into null. ApiModule_ProvideRetrofitFactory adds that factory ahead
 * of the Gson converter, so every body passes the length check before Gson parses it.
 */
package co.meldelia

import co.meldelia.api.deserializer.PageDeserializer
import co.meldelia.api.deserializer.ProductDeserializer
import co.meldelia.api.model.Page
import co.meldelia.api.model.Product
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

@Module
class ApiModule {
    companion object;

    /**
     * Pages and products are read through their deserializers, which pick the subclass from
     * page_type.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Page::class.java, PageDeserializer())
        .registerTypeAdapter(Product::class.java, ProductDeserializer())
        .create()

    // Returns null for empty response bodies instead of failing in the next converter
    val nullOnEmptyConverterFactory = object : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            // The factory is captured here because inside the anonymous converter below, this
            // would name the converter, not the factory that nextResponseBodyConverter must skip
            // past.
            val factory: Converter.Factory = this
            return object : Converter<ResponseBody, Any?> {
                val delegate: Converter<ResponseBody, Any> = retrofit.nextResponseBodyConverter(
                        factory,
                        type,
                        annotations
                )

                override fun convert(value: ResponseBody): Any? {
                    // A body whose length OkHttp reports as unknown (-1) still goes to the
                    // delegate; only a declared length of 0 gives null.
                    return if (value.contentLength() != 0L) {
                        delegate.convert(value)
                    } else {
                        null
                    }
                }
            }
        }
    }
}
