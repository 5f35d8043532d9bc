package rs.radio.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void manifestAndWidgetLayoutReachTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("rs.radio.auto", context.getPackageName());
        // The literal ids of the first commit keep their values.
        assertEquals(2131230720, R.drawable.ic_shortcut);
        assertEquals(2131034204, R.id.view_tree_view_model_store_owner);
        assertNotNull(context.getDrawable(2131230720));

        View widget = LayoutInflater.from(context).inflate(R.layout.widget_layout, null);
        int[] bound = {R.id.widgetStation, R.id.widgetTrack, R.id.widgetPrev, R.id.widgetPlayPause, R.id.widgetNext,
                R.id.widgetFav0, R.id.widgetFav1, R.id.widgetFav2, R.id.widgetFavName0, R.id.widgetFavName1,
                R.id.widgetFavName2, R.id.widgetFavImage0, R.id.widgetFavImage1, R.id.widgetFavImage2};
        for (int id : bound) {
            assertNotNull(context.getResources().getResourceEntryName(id), widget.findViewById(id));
        }
    }
}
