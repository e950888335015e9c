/*
 * Checks the app's data-binding mapper. Inflating dialog_retry through DataBindingUtil must yield
 * a DialogRetryBinding whose title and message reach the layout's two text views, and whose
 * retryButton field is the view with that id. Binding a view inflated from another layout under
 * dialog_retry's id must be refused. The tests run under a plain Application, so no app graph or
 * server takes part, and the views are inflated with AppTheme applied.
 */
package com.solralor.nlearn.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;
import com.solralor.nlearn.base.AppDataBinderMapper;
import com.solralor.nlearn.base.binding.DialogRetryBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDataBinderMapperTest {

    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void dialogRetryInflatesToItsBindingWithViewsBound() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater(), R.layout.dialog_retry, null, false);

        assertTrue(binding instanceof DialogRetryBinding);
        DialogRetryBinding retry = (DialogRetryBinding) binding;
        retry.setTitle("No connection");
        retry.setMessage("Check the network and try again");
        // Bindings apply variable changes lazily; executePendingBindings pushes title and message
        // into the views now, so they can be read.
        retry.executePendingBindings();

        // The root is a LinearLayout whose first two children are the title and the message, in
        // that order.
        LinearLayout root = (LinearLayout) retry.getRoot();
        assertEquals("No connection", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("Check the network and try again", ((TextView) root.getChildAt(1)).getText().toString());
        assertSame(root.findViewById(R.id.retryButton), retry.retryButton);
        // getBinding on the root returns this same instance, so the binding is tied to its root
        // view.
        assertSame(retry, DataBindingUtil.getBinding(root));
    }

    @Test
    public void layoutWhoseRootTagNamesAnotherLayoutIsRejected() {
        // Inflated without DataBindingUtil, so the root keeps the layout/layout_logout_dialog_0
        // tag that the mapper compares against the requested layout.
        View logout = inflater().inflate(R.layout.layout_logout_dialog, null, false);
        try {
            new AppDataBinderMapper().getDataBinder(null, logout, R.layout.dialog_retry);
            fail("a view of layout_logout_dialog was bound as dialog_retry");
        } catch (IllegalArgumentException expected) {
            // The message names the tag the view actually carries, so the failure shows which
            // layout the view came from.
            assertTrue(expected.getMessage().contains("layout/layout_logout_dialog_0"));
        }
    }
}
