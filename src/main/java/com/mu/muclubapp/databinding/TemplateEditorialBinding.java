/*
 * Declares the binding for the template_editorial layout: one final field per exposed view, among
 * them a video player view, quote and chat sections, several text views and an included
 * CardTemplateTopBinding. Concrete subclasses pull the views from the inflated tree and pass them
 * to the protected constructor, which only stores them. The static inflate and bind overloads fill
 * in the default binding component and route to the ViewDataBinding helpers with the
 * template_editorial layout id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.lanvivex.customviews.GradientView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public abstract class TemplateEditorialBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayoutEditorial;
    @NonNull
    public final AnimatedCardView cardViewEditorial;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final FrameLayout controlLayout;
    @NonNull
    public final GradientView gradientView;
    @NonNull
    public final View horizontalView;
    @NonNull
    public final ImageView imageChatLogoBgChat;
    @NonNull
    public final ImageView imageViewBackground;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final ImageView imageViewModalFullscreen;
    @NonNull
    public final ImageView imageViewQuotesCardAuthor;
    /**
     * Marked nullable, yet TemplateEditorialBindingImpl and TemplateEditorialBindingLandImpl both
     * fill it from their bindings array and call into it without a null check.
     */
    @Nullable
    public final CardTemplateTopBinding incCardTemplateTop;
    @NonNull
    public final RelativeLayout layoutChat;
    /**
     * TemplateEditorialBindingImpl passes null here while TemplateEditorialBindingLandImpl passes
     * a RelativeLayout, so code using this field must check for null.
     */
    @Nullable
    public final RelativeLayout layoutChatAndQuote;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final LinearLayout layoutInfoParent;
    /**
     * Both subclasses in this package pass null here, so every read must handle null.
     */
    @Nullable
    public final LinearLayout layoutInfoParent1;
    @NonNull
    public final FrameLayout layoutMood;
    @NonNull
    public final LinearLayout layoutQuote;
    @NonNull
    public final BrightcoveExoPlayerVideoView velmenixPlayerSkin;
    @NonNull
    public final ManuTextView textViewChat;
    @NonNull
    public final ManuTextView textViewDescription;
    @NonNull
    public final ManuTextView textViewImageSource;
    @NonNull
    public final ManuTextView textViewInfo;
    @NonNull
    public final ManuTextView textViewQuotesCardAuthor;
    @NonNull
    public final ManuTextView textViewQuotesCardQuote;
    @NonNull
    public final ManuTextView textviewSource;
    @NonNull
    public final View verticalViewChat;
    @NonNull
    public final View viewRedBar;

    /**
     * Stores each argument as given; a subclass must supply the views in exactly this parameter
     * order, and _localFieldCount tells the base class how many observed local fields it tracks,
     * such as the included binding.
     */
    protected TemplateEditorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomLayoutEditorial, AnimatedCardView cardViewEditorial,
        FrameLayout contentLayout, FrameLayout controlLayout, GradientView gradientView,
        View horizontalView, ImageView imageChatLogoBgChat, ImageView imageViewBackground,
        ImageView imageViewIcon, ImageView imageViewModalFullscreen,
        ImageView imageViewQuotesCardAuthor, CardTemplateTopBinding incCardTemplateTop,
        RelativeLayout layoutChat, RelativeLayout layoutChatAndQuote, LinearLayout layoutInfo,
        LinearLayout layoutInfoParent, LinearLayout layoutInfoParent1, FrameLayout layoutMood,
        LinearLayout layoutQuote, BrightcoveExoPlayerVideoView velmenixPlayerSkin,
        ManuTextView textViewChat, ManuTextView textViewDescription,
        ManuTextView textViewImageSource, ManuTextView textViewInfo,
        ManuTextView textViewQuotesCardAuthor, ManuTextView textViewQuotesCardQuote,
        ManuTextView textviewSource, View verticalViewChat, View viewRedBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayoutEditorial = bottomLayoutEditorial;
        this.cardViewEditorial = cardViewEditorial;
        this.contentLayout = contentLayout;
        this.controlLayout = controlLayout;
        this.gradientView = gradientView;
        this.horizontalView = horizontalView;
        this.imageChatLogoBgChat = imageChatLogoBgChat;
        this.imageViewBackground = imageViewBackground;
        this.imageViewIcon = imageViewIcon;
        this.imageViewModalFullscreen = imageViewModalFullscreen;
        this.imageViewQuotesCardAuthor = imageViewQuotesCardAuthor;
        this.incCardTemplateTop = incCardTemplateTop;
        this.layoutChat = layoutChat;
        this.layoutChatAndQuote = layoutChatAndQuote;
        this.layoutInfo = layoutInfo;
        this.layoutInfoParent = layoutInfoParent;
        this.layoutInfoParent1 = layoutInfoParent1;
        this.layoutMood = layoutMood;
        this.layoutQuote = layoutQuote;
        this.velmenixPlayerSkin = velmenixPlayerSkin;
        this.textViewChat = textViewChat;
        this.textViewDescription = textViewDescription;
        this.textViewImageSource = textViewImageSource;
        this.textViewInfo = textViewInfo;
        this.textViewQuotesCardAuthor = textViewQuotesCardAuthor;
        this.textViewQuotesCardQuote = textViewQuotesCardQuote;
        this.textviewSource = textviewSource;
        this.verticalViewChat = verticalViewChat;
        this.viewRedBar = viewRedBar;
    }

    /**
     * Fills in the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static TemplateEditorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TemplateEditorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects what is inflated, and the result comes back typed as this binding.
        return ViewDataBinding.<TemplateEditorialBinding>inflateInternal(inflater, R.layout.template_editorial, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the two-argument overload, so the
     * caller adds the root view itself.
     */
    @NonNull
    public static TemplateEditorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TemplateEditorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TemplateEditorialBinding>inflateInternal(inflater, R.layout.template_editorial, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default binding component.
     */
    @NonNull
    public static TemplateEditorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TemplateEditorialBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing template_editorial lets the library match the view to a binding for that layout
        // before the cast.
        return (TemplateEditorialBinding)bind(component, view, R.layout.template_editorial);
    }
}
