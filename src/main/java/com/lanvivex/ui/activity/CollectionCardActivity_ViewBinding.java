/*
 * Binds the collection card activity's views on top of the fields bound by the base activity
 * binding. The superclass constructor runs first and binds its own fields. This class then stores
 * its own target reference and fills seven more. unbind clears these seven and then hands off to
 * super.unbind, which clears the base fields; calling it twice throws.
 */
package com.lanvivex.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.customviews.PieGraph;
import com.lanvivex.customviews.PullBackLayout;
import com.lanvivex.ui.base.BaseActivity_ViewBinding;

public class CollectionCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CollectionCardActivity target;

  public CollectionCardActivity_ViewBinding(CollectionCardActivity target) {
    // Searches the window's decor view, so the content view must already be set when this runs, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CollectionCardActivity_ViewBinding(CollectionCardActivity target, View source) {
    super(target, source);

    this.target = target;

    // Some lookups pass a literal integer id instead of an R.id constant. It must still match a
    // view under source of the named class, or this throws.
    target.mBottomProgress = Utils.findRequiredViewAsType(source, 2131363635, "field 'mBottomProgress'", PieGraph.class);
    target.frameLayoutParent = Utils.findRequiredViewAsType(source, R.id.frameLayout_parent, "field 'frameLayoutParent'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, 2131363888, "field 'mViewPager'", ManuViewPager.class);
    target.pullBackLayout = Utils.findRequiredViewAsType(source, R.id.pullBackLayout, "field 'pullBackLayout'", PullBackLayout.class);
    target.mButton_close = Utils.findRequiredViewAsType(source, 2131362934, "field 'mButton_close'", FrameLayout.class);
    target.manuTextViewDisplayPosition = Utils.findRequiredViewAsType(source, 2131364718, "field 'manuTextViewDisplayPosition'", ManuTextView.class);
    target.frameLayoutTopHeader = Utils.findRequiredViewAsType(source, 2131362757, "field 'frameLayoutTopHeader'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CollectionCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first makes a repeated unbind throw at the check above instead of
    // nulling the fields again.
    this.target = null;

    target.mBottomProgress = null;
    target.frameLayoutParent = null;
    target.mViewPager = null;
    target.pullBackLayout = null;
    target.mButton_close = null;
    target.manuTextViewDisplayPosition = null;
    target.frameLayoutTopHeader = null;

    // Runs last, so the base binding's fields are cleared after this class's own. The superclass
    // uses its own target reference and does its own already-cleared check.
    super.unbind();
  }
}
