/*
 * Shows a list of rows that act as a single-choice group. Each row is the caller's layout wrapped
 * in a FrameLayout, and tapping a row makes it the selected one and redraws the list.
 * getSelectValue returns the value at the selected position. setData stores the layout and values
 * and installs a LinearLayoutManager in the current orientation plus a fresh adapter. The
 * selection look is left to an optional SelectControl callback, which is called for every bound
 * row. selectPosition starts at 0, so the first row counts as selected before any tap.
 */
package com.jalmelin.cuslib.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * <pre>
 *      用法
 *      设置数据
 *          radioList.setData(R.layout.radio_model, dataList);
 *      可设置选择状态外观
 *          radioList.setSelectControl(new SelectControl() {
 *              @Override
 *              public void onViewSelect(View view, boolean select) {
 *                  if (select){
 *                      ((TextView)view.findViewById(R.id.title)).setTextColor(0xFF3083FF);
 *                  } else {
 *                      ((TextView)view.findViewById(R.id.title)).setTextColor(0xFF0D0D0D);
 *                  }
 *              }
 *          });
 *      获取选中的value
 *          radioList.getSelectValue();
 *
 * <p>
 * </pre>
 */
public class RadioList extends RecyclerView {
    private RecyclerView.Adapter adapter;
    private int layoutRes;
    private List<Object> values;
    private SelectControl selectControl;
    /**
     * setData does not reset this field: after picking row 3, loading a two-item list leaves no
     * row selected and makes getSelectValue return null.
     */
    private int selectPosition = 0;
    private int LIST_ORIENTATION = VERTICAL;
    private View selectItemView;

    public RadioList(@NonNull Context context) {
        super(context);
    }

    public RadioList(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioList(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置列表的排列方向
     * RecyclerView.VERTICAL
     * RecyclerView.HORIZONTAL
     *
     * @param orientation
     */
    public void setListOrientation(int orientation) {
        // This also replaces the layout manager, so the change applies at once; setData reads the
        // same field, so an orientation set before setData is kept.
        this.LIST_ORIENTATION = orientation;
        setLayoutManager(new LinearLayoutManager(getContext(), LIST_ORIENTATION, false));
    }

    /**
     * Before any tap, returns the value at selectPosition, or null when there is no data or the
     * list is empty. After a tap, returns the tapped row's value.
     */
    public Object getSelectValue() {
        if (selectItemView == null) {
            // Nothing tapped yet: the default position is shown as selected
            return values != null && selectPosition < values.size() ? values.get(selectPosition) : null;
        }
        return values != null && selectPosition < values.size() ? values.get(selectPosition) : null;
    }

    public void setData(int layoutRes, List<Object> arrayList) {
        this.layoutRes = layoutRes;
        this.values = arrayList;
        setLayoutManager(new LinearLayoutManager(getContext(), LIST_ORIENTATION, false));
        adapter = new RadioAdapter();
        setAdapter(adapter);
    }

    private final class RadioAdapter extends Adapter<RadioHolder> {

        @Override
        public RadioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            // Horizontal rows take their content's width and the list's height; vertical rows take
            // the list's width and their content's height.
            frameLayout.setLayoutParams(LIST_ORIENTATION == HORIZONTAL ?
                    new RecyclerView.LayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT) :
                    new RecyclerView.LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // The row layout is attached to the FrameLayout, so its layout params are generated
            // for, and apply inside, that frame.
            LayoutInflater.from(parent.getContext()).inflate(layoutRes, frameLayout, true);
            return new RadioHolder(frameLayout);
        }

        @Override
        public void onBindViewHolder(RadioHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public int getItemCount() {
            return values.size();
        }
    }

    public void setSelectControl(SelectControl selectControl) {
        this.selectControl = selectControl;
    }

    public interface SelectControl {
        void onViewSelect(View view, boolean select);
    }

    private final class RadioHolder extends RecyclerView.ViewHolder {
        private int itemPosition;

        public RadioHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                // itemPosition holds the last bound position, so a tap selects whatever row the
                // holder currently shows; notifyDataSetChanged then rebinds every row, so the old
                // row gets false and the new one true.
                selectPosition = itemPosition;
                selectItemView = itemView;
                adapter.notifyDataSetChanged();
            });
        }

        public void bind(int position) {
            // Holders are reused for other positions, so the position is refreshed on every bind
            // for the click handler to read.
            this.itemPosition = position;

            // The tag carries the row's value.
            itemView.setTag(values.get(position));
            // 设置选择属性
            if (selectControl != null) {
                // This runs only when a SelectControl is set; without one, rows show no selection
                // look, though taps still move selectPosition.
                boolean isSelect = selectPosition == position;
                selectControl.onViewSelect(itemView, isSelect);
            }
        }
    }
}
