/*
 * Gives typed access to the fragment_chooseplayer views. inflate loads the layout unattached, adds
 * it to the parent only when asked, then bind looks up the one required child RecyclerView. The
 * root FrameLayout is held twice, as rootView and as quizQuestionParent. A missing recycler makes
 * bind throw NullPointerException with the id's resource name.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class FragmentChooseplayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout quizQuestionParent;

  @NonNull
  public final RecyclerView recyclerPlayerList;

  private FragmentChooseplayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout quizQuestionParent, @NonNull RecyclerView recyclerPlayerList) {
    this.rootView = rootView;
    this.quizQuestionParent = quizQuestionParent;
    this.recyclerPlayerList = recyclerPlayerList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params only; parent must be
    // non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_chooseplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseplayerBinding bind(@NonNull View rootView) {
    // The root itself is used, with no lookup, so a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout quizQuestionParent = (FrameLayout) rootView;

    int id;
    // A break leaves this block past the return, landing on the throw with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.recycler_player_list;
      RecyclerView recyclerPlayerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlayerList == null) {
        break missingId;
      }

      return new FragmentChooseplayerBinding((FrameLayout) rootView, quizQuestionParent,
          recyclerPlayerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
