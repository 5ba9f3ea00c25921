// Stands in for OkHttp's FormBody.Builder under the app's name: builds the served okhttp3.FormBody, whose pairAt(i) is
// its i-th field as name=value, both URL-encoded.
package unnamed

import okhttp3.FormBody

class FormBuilder {
    private val real = FormBody.Builder()

    fun add(name: String, value: String): FormBuilder = apply { real.add(name, value) }

    fun build(): FormBody = real.build()
}

fun FormBody.pairAt(index: Int): String = encodedName(index) + "=" + encodedValue(index)
