package unnamed

import android.view.View
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComposeHostTest {
    private fun host(content: @Composable () -> Unit): ComposeHost {
        val host = ComposeHost(RuntimeEnvironment.getApplication())
        @Suppress("UNCHECKED_CAST")
        host.setContent(content as Function2<Composer, Int, Unit>)
        host.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY))
        host.layout(0, 0, 480, 320)
        return host
    }

    @Test
    fun showsTheValueRememberedByTheFirstCommitsStateFactory() {
        val factory = RememberedValueFactory { "unused default" }
        val host = host {
            val state = factory.createState("Radio 47", currentComposer)
            Text(state.value as String)
        }
        assertEquals(listOf("Radio 47"), host.texts())
        val png = File("target/compose-host-test.png")
        host.savePng(png)
        assertTrue(png.length() > 0)
    }
}
