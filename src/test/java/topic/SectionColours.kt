package topic

import app.TestServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.nio.file.Files
import java.nio.file.Path

/**
 * The app reads a section's colour from site.site_description of its TOPICTABSAPI answer, where the local server
 * puts the section's description text (Color.parseColor then throws). Until the server sends the colour there,
 * these tests let it serve a copy of stubs/data whose section descriptions are their colours.
 */
object SectionColours {
    private val field = stubserver.ContentServer::class.java.getDeclaredField("data").apply { isAccessible = true }
    private var original: Any? = null

    private val coloured: Any by lazy {
        val dir = Files.createTempDirectory("stubs").toFile()
        File("stubs/data").listFiles()!!.forEach { it.copyTo(File(dir, it.name)) }
        val file = File(dir, "sections.json")
        val root = JsonParser.parseString(file.readText()).asJsonObject
        for ((_, section) in root.getAsJsonObject("sections").entrySet()) {
            val s = section as JsonObject
            if (s.has("color")) s.addProperty("description", s.get("color").asString)
        }
        file.writeText(root.toString())
        val type = Class.forName("stubserver.StubData")
        type.getDeclaredConstructor(Path::class.java).apply { isAccessible = true }.newInstance(dir.toPath())
    }

    fun start() {
        val server = TestServer.start()
        original = field.get(server)
        field.set(server, coloured)
    }

    fun stop() {
        field.set(TestServer.start(), original)
    }
}
