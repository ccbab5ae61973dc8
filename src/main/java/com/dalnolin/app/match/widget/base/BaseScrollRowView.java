/*
 * A view showing a title and a horizontal RecyclerView of equal-width text cells, one cell per
 * element of its List model. The constructors call initView. It inflates the subclass layout,
 * finds the recycler, title and on-court image, then calls init. init installs a horizontal layout
 * manager and the adapter, and picks the column width: the fixed dimension when
 * getOnScreenColumnCount() is 0, otherwise an even share of the screen. update passes the model to
 * the inner adapter. createColumnItemView builds the cells and onBindViewHolder fills them.
 */
package com.dalnolin.app.match.widget.base;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolin.R;
import com.dalnolin.app.base.BaseClickAction;
import com.dalnolin.app.widget.base.BaseListAdapter;
import com.dalnolin.app.widget.base.UpdatableView;
import com.dalnolin.util.MeasureUtils;

import java.util.List;

public abstract class BaseScrollRowView<T> extends UpdatableView<List<T>> {

    public abstract int getLayoutRes();
    public abstract int getOnScreenColumnCount();
    public abstract boolean boldItems();

    protected RecyclerView recyclerView;
    /**
     * Read by createColumnItemView, so it has to be set before the first cell is created. init
     * does this.
     */
    protected int colomnsWidth = 0;
    protected ImageView onCourtImage;

    protected TextView title;

    /**
     * The field initializer runs before this class's constructor body calls initView, so init can
     * attach the adapter.
     */
    private RecyclerAdapter<T> adapter = new RecyclerAdapter<>();

    public BaseScrollRowView(Context context) {
        super(context);
        initView(context);
    }

    public BaseScrollRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Runs during construction, before any subclass field initializers. If no inflater is
     * available it returns at once, and recyclerView stays null.
     */
    public void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater == null)
            return;

        View view = inflater.inflate(getLayoutRes(), this, true);
        recyclerView = view.findViewById(R.id.recyclerView);
        // findViewById returns null when the subclass layout has no such view, so title and
        // onCourtImage may be null.
        title = view.findViewById(R.id.playerName);
        onCourtImage = view.findViewById(R.id.onCourtImage);

        init();
    }

    public void init() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        llm.setStackFromEnd(false);
        recyclerView.setLayoutManager(llm);

        recyclerView.setAdapter(adapter);

        if (getOnScreenColumnCount() == 0) {
            colomnsWidth = Math.round(getResources().getDimension(R.dimen.boxscore_column_width));
        } else {
            setOnScreenColomnsCount(getOnScreenColumnCount());
        }
    }

    @Override
    public void update() {
        // Stops any fling before the cells are replaced. An IllegalStateException from setData is
        // swallowed, so update never passes it on.
        recyclerView.stopScroll();
        try {
            adapter.setData(getModel());
        } catch (IllegalStateException ex) {
            // ignored
        }
    }

    public void setOnScreenColomnsCount(int columns) {
        // Example: (1080 − 360) / 3 = 240. The children already attached are resized, and the
        // recycled pool is cleared so no pooled cell keeps the old width.
        colomnsWidth = (MeasureUtils.getScreenWidth() - (int) getResources().getDimension(R.dimen.boxscore_left_column_width)) / columns;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).getLayoutParams().width = colomnsWidth;
        }
        recyclerView.getRecycledViewPool().clear();
        recyclerView.requestLayout();
    }

    /**
     * Only String values are accepted; anything else throws IllegalArgumentException. This
     * method's own <T> hides the class's T.
     */
    public <T> void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull T value) {
        if (value instanceof String) {
            ((TextView) holder.itemView).setText((String) value);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public class RecyclerAdapter<T> extends BaseListAdapter<T, BaseClickAction> {

        /**
         * Private, so only the enclosing view creates the adapter.
         */
        private RecyclerAdapter() {
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int p) {
            View rootView = createColumnItemView(parent.getContext());
            return new RecyclerView.ViewHolder(rootView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p) {
            BaseScrollRowView.this.onBindViewHolder(holder, getItem(p));
        }

    }

    public View createColumnItemView(Context context) {

        TextView textView = new TextView(context);
        // Width is the colomnsWidth at the moment the cell is created, and height comes from
        // boxscore_column_height.
        textView.setLayoutParams(new LinearLayout.LayoutParams(colomnsWidth,
                Math.round(context.getResources().getDimension(R.dimen.boxscore_column_height))));

        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14f);

        // Both subclasses shown here return false, so their cells keep the default typeface.
        if (boldItems())
            textView.setTypeface(Typeface.create("sans-serif-regular", Typeface.BOLD));

        return textView;
    }

}
