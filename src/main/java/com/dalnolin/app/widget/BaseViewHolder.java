/*
 * Base for Groupie list view holders that keep a data-binding object, the current model and an
 * on-screen flag. setModel is the entry point: it stores the model, calls onNewItem when the
 * item's identity changed, then calls update for any non-null model. Subclasses supply update and
 * may override onNewItem and isNewItem. clickAction passes the current model and an enum action to
 * the listener set through setOnItemClickListener. Helpers tint backgrounds and read strings
 * through the bound root view's resources.
 */
package com.dalnolin.app.widget;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnolin.app.widget.base.BaseListAdapter;
import com.dalnolin.app.widget.base.OnScreenNotifiable;
import com.dalnolin.app.widget.base.Updatable;
import com.dalnolin.model.base.Entity;
import com.xwray.groupie.GroupieViewHolder;

public abstract class BaseViewHolder<E, B extends ViewDataBinding, ACTION extends Enum> extends GroupieViewHolder implements Updatable<E>, OnScreenNotifiable {

    private final B binding;

    private E model;

    private boolean onScreen = false;

    private BaseListAdapter.OnItemClickListener<E, ACTION> onItemClickListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Both constructors bind itemView, so getBinding, getString and the update hooks all work
        // on the same root view.
        binding = DataBindingUtil.bind(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        binding = DataBindingUtil.bind(itemView);
    }

    public B getBinding() {
        return binding;
    }

    public boolean isOnScreen() {
        return onScreen;
    }

    public void setOnScreen(boolean onScreen) {
        this.onScreen = onScreen;
    }

    @Override
    public void notifyOnScreen() {
        onScreen = true;
    }

    @Override
    public void notifyOutOfScreen() {
        onScreen = false;
    }

    @Override
    @Deprecated
    public E getModel() {
        return model;
    }

    @Override
    public void setModel(E model) {
        E oldModel = this.model;

        this.model = model;
        // onNewItem runs on the first bind, when there was no old model, even if the new one is
        // null. It also runs when both models are set and isNewItem reports a change. Going from a
        // model to null skips both hooks.
        if (oldModel == null || (this.model != null && isNewItem(oldModel, this.model))) {
            onNewItem(binding, this.model);
        }

        if (this.model != null) {
            update(binding, this.model);
        }
    }

    public boolean isNewItem(@NonNull E oldModel, @NonNull E newModel) {
        // Items count as the same only when the old model is an Entity with a non-null id equal to
        // the new model's id. Any non-Entity model is new every time. newModel is cast to Entity
        // whenever oldModel is one, so both must share that type.
        return !(oldModel instanceof Entity) || ((Entity) oldModel).getId() == null || !((Entity) oldModel).getId().equals(((Entity) newModel).getId());
    }

    public abstract void update(B binding, E model);

    public void onNewItem(B binding, E model) {
        // Override if needed
    }

    public void setBackgroundResource(TextView textView, @DrawableRes int backgroundId, Integer color) {
        Drawable drawableBackground = ContextCompat.getDrawable(itemView.getContext(), backgroundId);
        if (drawableBackground != null) {
            // color is unboxed here and again in getTextColor, so it must not be null. SRC_ATOP
            // tints only the drawable's visible pixels.
            drawableBackground.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }

        textView.setBackground(drawableBackground);
        textView.setTextColor(getTextColor(color));
    }

    @ColorInt
    public int getTextColor(@NonNull Integer inputColor) {
        @ColorInt int textColor = Color.WHITE;
        // Comparing an Integer with an int constant unboxes it, so this compares values. Only
        // exact white gets black text; every other colour gets white.
        if (inputColor == Color.WHITE) {
            textColor = Color.BLACK;
        }
        return textColor;
    }

    public void clickAction(ACTION action) {
        // Clicks are ignored until both a listener and a model are present.
        if (onItemClickListener != null && getModel() != null) {
            onItemClickListener.onAction(getModel(), action);
        }
    }

    public void setOnItemClickListener(BaseListAdapter.OnItemClickListener<E, ACTION> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public String getString(@StringRes int res) {
        return binding.getRoot().getResources().getString(res);
    }

    public String getString(@StringRes int res, Object... formattingArgs) {
        return binding.getRoot().getResources().getString(res, formattingArgs);
    }

}
