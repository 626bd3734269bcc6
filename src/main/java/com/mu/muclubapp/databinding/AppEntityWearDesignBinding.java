/*
 * Abstract binding for the app_entity_wear_design layout that exposes fourteen final fields and
 * static factories to inflate the layout or bind an existing view. Three of the fields are nested
 * bindings for included layouts. The factories mirror each other: the overloads without a
 * component substitute DataBindingUtil's default component before forwarding to inflateInternal or
 * ViewDataBinding.bind with R.layout.app_entity_wear_design. The four subclasses shown resolve the
 * views for their own layout and pass them through the protected constructor, so which fields hold
 * a view depends on the subclass in use.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuEditText;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class AppEntityWearDesignBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Each subclass shown builds this from the included view and passes null when that view was not
   * found, and it treats the other two included bindings the same way.
   */
  @NonNull
  public final IncludeMyunitedJerseySigninBinding incMyUnitedJerseySignIn;

  @NonNull
  public final NumberPickerNextLayoutBinding incNumPickerNxtLayout;

  @NonNull
  public final NumberPickerLayoutBinding incNumberPickerLayout;

  @NonNull
  public final ManuButtonView nextLayout;

  @NonNull
  public final LinearLayout pickerOneLayout;

  /**
   * AppEntityWearDesignBindingImpl always passes null for this field, so code that can run with
   * that subclass must check it before use.
   */
  @NonNull
  public final ImageView sideArrow;

  @NonNull
  public final ManuEditText surnameEdttext;

  @NonNull
  public final ManuTextView surnameNumb;

  @NonNull
  public final View surnameNumbInnerLayout;

  @NonNull
  public final View surnameNumbLayout;

  @NonNull
  public final ManuTextView textviewContent;

  @NonNull
  public final View thinLineLayer;

  @NonNull
  public final LinearLayout tshirtLayout;

  /**
   * Subclasses call this with positional casts from their bindings array, so the parameter order
   * must stay in step with their super calls. Swapping two parameters of the same type, such as
   * surnameNumbInnerLayout and surnameNumbLayout, would compile and silently exchange the two
   * fields.
   */
  protected AppEntityWearDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, IncludeMyunitedJerseySigninBinding incMyUnitedJerseySignIn,
      NumberPickerNextLayoutBinding incNumPickerNxtLayout,
      NumberPickerLayoutBinding incNumberPickerLayout, ManuButtonView nextLayout,
      LinearLayout pickerOneLayout, ImageView sideArrow, ManuEditText surnameEdttext,
      ManuTextView surnameNumb, View surnameNumbInnerLayout, View surnameNumbLayout,
      ManuTextView textviewContent, View thinLineLayer, LinearLayout tshirtLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.incMyUnitedJerseySignIn = incMyUnitedJerseySignIn;
    this.incNumPickerNxtLayout = incNumPickerNxtLayout;
    this.incNumberPickerLayout = incNumberPickerLayout;
    this.nextLayout = nextLayout;
    this.pickerOneLayout = pickerOneLayout;
    this.sideArrow = sideArrow;
    this.surnameEdttext = surnameEdttext;
    this.surnameNumb = surnameNumb;
    this.surnameNumbInnerLayout = surnameNumbInnerLayout;
    this.surnameNumbLayout = surnameNumbLayout;
    this.textviewContent = textviewContent;
    this.thinLineLayer = thinLineLayer;
    this.tshirtLayout = tshirtLayout;
  }

  @NonNull
  public static AppEntityWearDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppEntityWearDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppEntityWearDesignBinding>inflateInternal(inflater, R.layout.app_entity_wear_design, root, attachToRoot, component);
  }

  @NonNull
  public static AppEntityWearDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppEntityWearDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the inflated root is returned unattached for the caller to add.
    return ViewDataBinding.<AppEntityWearDesignBinding>inflateInternal(inflater, R.layout.app_entity_wear_design, null, false, component);
  }

  @NonNull
  public static AppEntityWearDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppEntityWearDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view under the app_entity_wear_design layout id and casts the result to this
    // type.
    return (AppEntityWearDesignBinding)bind(component, view, R.layout.app_entity_wear_design);
  }
}
