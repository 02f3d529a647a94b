/*
 * Robolectric tests for the generated binding of the news tab. Inflating with attach set to true
 * must add the root to the parent and fill each field with the view of the matching id. bind on a
 * tree that lacks a required id must throw a NullPointerException naming that id.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.otoreport.jongpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabNewsBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflatesTheNewsTabAndBindsItsViews() {
        FrameLayout parent = new FrameLayout(context);
        // Passing true attaches the inflated root to parent, which is checked next as the parent's
        // first child.
        TabNewsBinding binding = TabNewsBinding.inflate(LayoutInflater.from(context), parent, true);

        assertSame(binding.getRoot(), parent.getChildAt(0));
        // The root itself is also exposed as container.
        assertSame(binding.getRoot(), binding.container);
        assertSame(binding.getRoot().findViewById(R.id.flashnewsnews), binding.flashNewsText);
        assertSame(binding.getRoot().findViewById(R.id.hasilpencarian), binding.searchResultText);
        assertSame(binding.getRoot().findViewById(R.id.list), binding.newsList);
    }

    @Test
    public void namesTheViewThatIsMissing() {
        // Only two of the three required ids are present; hasilpencarian is left out.
        LinearLayout root = new LinearLayout(context);
        root.addView(view(new TextView(context), R.id.flashnewsnews));
        root.addView(view(new RecyclerView(context), R.id.list));

        // bind throws instead of returning a partly filled binding.
        NullPointerException missing = assertThrows(NullPointerException.class, () -> TabNewsBinding.bind(root));
        // The message gives the missing view's full resource name in package:id/name form.
        assertEquals("Missing required view with ID: com.otoreport.jongpay:id/hasilpencarian", missing.getMessage());
    }

    private static View view(View view, int id) {
        view.setId(id);
        return view;
    }
}
