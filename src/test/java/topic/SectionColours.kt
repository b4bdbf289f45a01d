package topic

import app.TestServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.nio.file.Files

/**
 * The app reads a section's colour from site.site_description of its TOPICTABSAPI answer, where the local server
 * puts the section's description text (Color.parseColor then throws). Until the server sends the colour there,
 * these tests run it on a copy of stubs/data whose section descriptions are their colours.
 */
object SectionColours {
    fun start() {
        stubserver.ContentServer.start(stubserver.ContentServer.DEFAULT_PORT).stop()
        val dir = Files.createTempDirectory("stubs").toFile()
        File("stubs/data").listFiles()!!.forEach { it.copyTo(File(dir, it.name)) }
        val file = File(dir, "sections.json")
        val root = JsonParser.parseString(file.readText()).asJsonObject
        for ((_, section) in root.getAsJsonObject("sections").entrySet()) {
            val s = section as JsonObject
            if (s.has("color")) s.addProperty("description", s.get("color").asString)
        }
        file.writeText(root.toString())
        System.setProperty("stubs.data", dir.path)
        TestServer.start()
    }

    fun stop() {
        TestServer.start().stop()
        System.clearProperty("stubs.data")
    }
}
