/*
 * Drives a RecyclerView of text chips for one of nineteen category kinds, chosen by the integer
 * type given at construction. That type fixes the backing list, the bind method and how a tap is
 * handled. Callers fill the matching list through its add setter, which replaces the contents and
 * refreshes every row; onBindViewHolder then routes each position to the matching InnerHolder bind
 * method. Taps toggle positions in a shared selection list, obeying single-choice and count
 * limits, and each change rebuilds the chosen names and ids for a registered
 * OnCategorySelectedListener. With hasDelete set, chips instead show a delete control that reports
 * type and position to an OnDeleteClickListener.
 */
package com.jalmelin.cuslib;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.bean.AroundCityBean;
import com.jalmelin.cuslib.bean.CarLongBean;
import com.jalmelin.cuslib.bean.CarTypeBean;
import com.jalmelin.cuslib.bean.CarrierTypeBean;
import com.jalmelin.cuslib.bean.CommonUseBean;
import com.jalmelin.cuslib.bean.DriveTypeBean;
import com.jalmelin.cuslib.bean.GoodsAttributeBean;
import com.jalmelin.cuslib.bean.GoodsCountBean;
import com.jalmelin.cuslib.bean.GoodsTypeBean;
import com.jalmelin.cuslib.bean.LoadAreaHistoryBean;
import com.jalmelin.cuslib.bean.PackWayBean;
import com.jalmelin.cuslib.bean.PlateColorBean;
import com.jalmelin.cuslib.bean.SpecialNoteBean;
import com.jalmelin.cuslib.bean.UseNatureBean;
import com.jalmelin.cuslib.type.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.InnerHolder> {
    /**
     * Values for type. Each one picks a backing list below, a bind method in onBindViewHolder, a
     * size in getItemCount and a branch of the tap handler. Numbering starts at 1, so the default
     * type of 0 matches none of them.
     */
    public final static int CAR_LONG = 1;               //可带车长
    public final static int CAR_TYPE = 2;               //可带车型
    public final static int GOODS_TYPE = 3;             //货物类型
    public final static int PACK_WAY = 4;               //包装方式
    public final static int SELECTED_AREA_LOAD = 5;     //已选择的装货地
    public final static int SELECTED_AREA_UNLOAD = 6;   //已选择的装卸地
    public final static int COMMON_USE = 7;             //常用字段
    public final static int GOODS_ATTRIBUTE = 8;        //货物属性
    public final static int GOODS_COUNT = 9;            //货物数量
    public final static int DELIVER_DATE = 10;          //交货日期
    public final static int USE_CAR_TYPE = 11;          //用车方式
    public final static int CAR_LONG_AND_TYPE = 12;     //车长和车型
    public final static int CARRIER_TYPE = 13;          //承运车型
    public final static int AROUND_CITY = 14;           //周边城市
    public final static int SPECIAL_NOTE = 15;          //特殊备注
    public final static int LOAD_AREA_HISTORY = 16;     //历史装货地
    public final static int USR_NATURE = 17;            //车辆用途
    public final static int PLATE_COLOR = 18;           //车牌颜色
    public final static int DRIVE_TYPE = 19;            //驾驶证型


    /**
     * Both listeners start null and are called only once set; registering again replaces the
     * earlier one.
     */
    private OnCategorySelectedListener mListener = null;
    private OnDeleteClickListener mDeleteListener = null;
    /**
     * Stays 0 with the no-argument and boolean-only constructors. That value matches no constant,
     * so no text is bound and getItemCount falls through to its default.
     */
    private int type = 0;
    /**
     * When true, every chip shows the delete control and the selected style, and no tap handler is
     * attached to the chip body.
     */
    private boolean hasDelete = false;
    /**
     * Selection cap. The default 0 means no cap and 1 means single choice. A larger value refuses
     * further taps once that many positions are held.
     */
    private int limit = 0;

    /**
     * Adapter positions the user has selected, kept in tap order. It holds no duplicates, because
     * a tap on a held position removes it instead of adding it. Reported names and ids follow this
     * order.
     */
    private final List<Integer> selectedPositionList = new ArrayList<Integer>();

    //选中的文字内容
    private final List<String> selectedStringList = new ArrayList<String>();
    //选中的Id
    private final List<Integer> selectedIdList = new ArrayList<Integer>();
    /**
     * Areas for SELECTED_AREA_LOAD and SELECTED_AREA_UNLOAD are display-only: their chips always
     * use the selected style and get no tap handler.
     */
    private final List<String> mAreaSelectedLoad = new ArrayList<String>();
    private final List<String> mAreaSelectedUnload = new ArrayList<String>();

    //可带车长数据
    private final List<CarLongBean.DataDTOX.CarLong> mCarLongs = new ArrayList<CarLongBean.DataDTOX.CarLong>();
    //可带车型数据
    private final List<CarTypeBean.DataDTOX.CarType> mCarTypes = new ArrayList<CarTypeBean.DataDTOX.CarType>();
    //承运车型数据
    private final List<CarrierTypeBean.DataDTOX.CarrierType> mCarrierTypes = new ArrayList<CarrierTypeBean.DataDTOX.CarrierType>();
    //货物类型
    private final List<GoodsTypeBean.DataDTOX.GoodsType> mGoodsTypes = new ArrayList<GoodsTypeBean.DataDTOX.GoodsType>();
    //包装方式
    private final List<PackWayBean.DataDTOX.PackWay> mPackWays = new ArrayList<PackWayBean.DataDTOX.PackWay>();
    //用途性质
    private final List<UseNatureBean.DataDTOX.UseNature> mUseNatures = new ArrayList<UseNatureBean.DataDTOX.UseNature>();
    //车牌颜色
    private final List<PlateColorBean.DataDTOX.PlateColor> mPlateColors = new ArrayList<PlateColorBean.DataDTOX.PlateColor>();
    //驾驶证型
    private final List<DriveTypeBean.DataDTOX.DriveType> mDriveTypes = new ArrayList<DriveTypeBean.DataDTOX.DriveType>();
    //常用字段
    private final List<CommonUseBean.DataDTOX.CommonUse> mCommonUses = new ArrayList<CommonUseBean.DataDTOX.CommonUse>();
    //货物属性
    private final List<GoodsAttributeBean.DataDTOX.GoodsAttribute> mGoodsAttributes = new ArrayList<GoodsAttributeBean.DataDTOX.GoodsAttribute>();
    //货物数量
    private final List<GoodsCountBean.DataDTOX.GoodsCount> mGoodsCounts = new ArrayList<GoodsCountBean.DataDTOX.GoodsCount>();
    //周边城市
    private final List<AroundCityBean.AroundCity> mAroundCities = new ArrayList<AroundCityBean.AroundCity>();
    //历史装货地
    private final List<LoadAreaHistoryBean.DataDTOX.LoadAreaHistory> mLoadAreaHistories = new ArrayList<LoadAreaHistoryBean.DataDTOX.LoadAreaHistory>();
    //特殊备注
    private final List<SpecialNoteBean.DataDTOX.SpecialNote> mSpecialNotes = new ArrayList<SpecialNoteBean.DataDTOX.SpecialNote>();
    //交货日期
    private final List<String> mDeliverDate = new ArrayList<String>();
    //用车方式
    private final List<String> mUseCarType = new ArrayList<String>();
    //车长和车型
    private final List<String> mCarLongAndType = new ArrayList<String>();


    /**
     * Leaves type at 0, which no bind case handles, so the five rows getItemCount reports keep
     * whatever text the layout gives them.
     */
    public CategoryAdapter() {

    }

    /**
     * Only this constructor loads the delivery-date and use-car-type options from UserUtil, so
     * DELIVER_DATE and USE_CAR_TYPE adapters need it to have any rows. limit stays 0 and hasDelete
     * stays false.
     */
    public CategoryAdapter(int type) {
        this.type = type;
        this.mDeliverDate.clear();
        this.mDeliverDate.addAll(UserUtil.getDeliverDate());
        this.mUseCarType.clear();
        this.mUseCarType.addAll(UserUtil.getUseCarType());
    }

    /**
     * Typed adapter with a selection cap; the delivery-date and use-car-type lists stay empty
     * here.
     */
    public CategoryAdapter(int type, int limit) {
        this.type = type;
        this.limit = limit;
    }

    /**
     * Typed adapter whose chips carry the delete control; limit stays 0, so no cap applies.
     */
    public CategoryAdapter(int type, boolean hasDelete) {
        this.type = type;
        this.hasDelete = hasDelete;
    }

    /**
     * Delete-mode adapter with type left at 0.
     */
    public CategoryAdapter(boolean hasDelete) {
        this.hasDelete = hasDelete;
    }


    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every kind shares one chip layout, so viewType is ignored and any holder can be rebound
        // to any position. attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category, parent, false);
        return new InnerHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, final int position) {
        // Sets the chip text from the list that type selects. getItemCount reads the same list, so
        // position is always a valid index here.
        switch (this.type) {
            case CAR_LONG:
                holder.bindCarLong(this.mCarLongs, position);
                break;
            case CAR_TYPE:
                holder.bindCarType(this.mCarTypes, position);
                break;
            case CARRIER_TYPE:
                holder.bindCarrierType(this.mCarrierTypes, position);
                break;
            case GOODS_TYPE:
                holder.bindGoodsType(this.mGoodsTypes, position);
                break;
            case PACK_WAY:
                holder.bindPackWay(this.mPackWays, position);
                break;
            case SELECTED_AREA_LOAD:
                holder.bindSelectedAreaLoad(this.mAreaSelectedLoad, position);
                break;
            case SELECTED_AREA_UNLOAD:
                holder.bindSelectedAreaUnload(this.mAreaSelectedUnload, position);
                break;
            case COMMON_USE:
                holder.bindComminUse(this.mCommonUses, position);
                break;
            case GOODS_ATTRIBUTE:
                holder.bindGoodsAttribute(this.mGoodsAttributes, position);
                break;
            case GOODS_COUNT:
                holder.bindGoodsCount(this.mGoodsCounts, position);
                break;
            case DELIVER_DATE:
                holder.bindDeliverDate(this.mDeliverDate, position);
                break;
            case USE_CAR_TYPE:
                holder.bindUseCarType(this.mUseCarType, position);
                break;
            case CAR_LONG_AND_TYPE:
                holder.bindCarLongAndType(this.mCarLongAndType, position);
                break;
            case USR_NATURE:
                holder.bindUseNature(this.mUseNatures, position);
                break;
            case PLATE_COLOR:
                holder.bindPlateColor(this.mPlateColors, position);
                break;
            case DRIVE_TYPE:
                holder.bindDriveType(this.mDriveTypes, position);
                break;
            case AROUND_CITY:
                holder.bindAroundCity(this.mAroundCities, position);
                break;
            case LOAD_AREA_HISTORY:
                holder.bindLoadHistories(this.mLoadAreaHistories, position);
                break;
            case SPECIAL_NOTE:
                holder.bindSpecialNote(this.mSpecialNotes, position);
                break;
        }
        // Each branch below sets both the delete visibility and the chip style. A recycled holder
        // keeps the state of whatever row it showed before, so neither may be skipped.
        if (this.hasDelete) {
            holder.mDelete.setVisibility(View.VISIBLE);
            holder.itemSelected();
            holder.mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mDeleteListener != null) {
                        // position is the value captured when this row was bound. The adapter
                        // removes nothing itself, so the listener has to change its own data and
                        // call the matching setter to refresh the rows.
                        mDeleteListener.onDeleteClick(type, position);
                    }
                }
            });
        } else {
            holder.mDelete.setVisibility(View.GONE);

            // These three kinds show what is already chosen, so their chips are always styled
            // selected and get no tap handler.
            if (this.type == SELECTED_AREA_LOAD ||
                    this.type == SELECTED_AREA_UNLOAD ||
                    this.type == CAR_LONG_AND_TYPE
            ) {
                holder.itemSelected();
            } else {
                // Style follows the selection list, so the full refresh at the end of the tap
                // handler repaints every visible chip to match.
                if (this.selectedPositionList.contains(position)) {
                    holder.itemSelected();
                } else {
                    holder.itemNormal();
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onClick(View view) {
                        // Tapping a held position deselects it. remove(Integer.valueOf(...))
                        // removes by value, whereas remove(int) would treat position as an index.
                        // Example: with [4, 2] held, tapping 2 leaves [4].
                        if (selectedPositionList.contains(position)) {
                            //从集合中移除
                            selectedPositionList.remove(Integer.valueOf(position));
                        } else {
                            //加入集合
                            if (type == USE_CAR_TYPE || type == DELIVER_DATE || limit == 1) {
                                //单选
                                selectedPositionList.clear();
                            }
                            // Single-choice kinds (USE_CAR_TYPE, DELIVER_DATE, or limit 1) have
                            // already cleared the list, so a new tap replaces the old one. With
                            // limit above 1 a full list ignores the tap entirely. Example: with
                            // limit 3 and [0, 5, 7] held, tapping 2 returns here with no callback
                            // and no refresh.
                            if (limit > 1){
                                if (selectedPositionList.size() >= limit){
                                    //超过限制
                                    return;
                                }
                            }
                            selectedPositionList.add(position);

                        }
                        //回调数据
                        if (mListener != null) {
                            // The same two list objects are cleared, refilled and passed to the
                            // listener on every tap. A listener that keeps them sees them change
                            // on the next tap. They are rebuilt only while a listener is
                            // registered.
                            selectedStringList.clear();
                            selectedIdList.clear();
                            // Maps each held position back to its item, in tap order. Example for
                            // CAR_LONG with [3, 1] held: values are the names of items 3 and 1 and
                            // ids are their ids, in that order.
                            switch (type) {
                                case CAR_LONG:
                                    for (Integer i : selectedPositionList) {
                                        selectedStringList.add(mCarLongs.get(i).getCarlength_name());
                                        selectedIdList.add(mCarLongs.get(i).getCarlength_id());
                                    }
                                    break;
                                case CAR_TYPE:
                                    for (Integer i : selectedPositionList) {
                                        selectedStringList.add(mCarTypes.get(i).getCartype_name());
                                        selectedIdList.add(mCarTypes.get(i).getCartype_id());
                                    }
                                    break;
                                case CARRIER_TYPE:
                                    for (Integer i : selectedPositionList) {
                                        selectedStringList.add(mCarrierTypes.get(i).getTrucktype_name());
                                        selectedIdList.add(mCarrierTypes.get(i).getTrucktype_id());
                                    }
                                    break;
                                case GOODS_TYPE:
                                    for (Integer i : selectedPositionList) {
                                        selectedStringList.add(mGoodsTypes.get(i).getCategory_name());
                                        selectedIdList.add(mGoodsTypes.get(i).getCategory_id());
                                    }
                                    break;
                                case PACK_WAY:
                                    for (Integer i : selectedPositionList) {
                                        selectedStringList.add(mPackWays.get(i).getPackage_name());
                                        selectedIdList.add(mPackWays.get(i).getPackage_id());
                                    }
                                    break;
                                case COMMON_USE:
                                    for (Integer i : selectedPositionList) {
                                        selectedStringList.add(mCommonUses.get(i).getFieldvalue());
                                        selectedIdList.add(mCommonUses.get(i).getSelectlist_id());
                                    }
                                    break;
                                case GOODS_ATTRIBUTE:
                                    for (Integer i : selectedPositionList) {
                                        selectedStringList.add(mGoodsAttributes.get(i).getGoodspros_title());
                                        selectedIdList.add(mGoodsAttributes.get(i).getGoodspros_id());
                                    }
                                    break;
                                case GOODS_COUNT:
                                    for (Integer i : selectedPositionList) {
                                        selectedStringList.add(mGoodsCounts.get(i).getGoodsweight_title());
                                        selectedIdList.add(mGoodsCounts.get(i).getGoodsweight_id());
                                    }
                                    break;
                                case DELIVER_DATE:
                                    for (Integer i : selectedPositionList) {
                                        selectedStringList.add(mDeliverDate.get(i));
                                        // Delivery dates carry no id field, so the id is the
                                        // 1-based position: position 0 reports 1 and position 2
                                        // reports 3.
                                        selectedIdList.add(1 + i);
                                    }
                                    break;
                                // USE_CAR_TYPE reports names only, so ids reaches the listener
                                // empty.
                                case USE_CAR_TYPE:
                                    for (Integer i : selectedPositionList) {
                                        selectedStringList.add(mUseCarType.get(i));
                                    }
                                    break;
                                case USR_NATURE:
                                    for (Integer i : selectedPositionList) {
                                        selectedStringList.add(mUseNatures.get(i).getCaruse_name());
                                        selectedIdList.add(mUseNatures.get(i).getCaruse_id());
                                    }
                                    break;
                                case PLATE_COLOR:
                                    for (Integer i : selectedPositionList) {
                                        selectedStringList.add(mPlateColors.get(i).getPlatecolor_name());
                                        selectedIdList.add(mPlateColors.get(i).getPlatecolor_id());
                                    }
                                    break;
                                case DRIVE_TYPE:
                                    for (Integer i : selectedPositionList) {
                                        selectedStringList.add(mDriveTypes.get(i).getPermitted_model_name());
                                        selectedIdList.add(mDriveTypes.get(i).getPermitted_model_id());
                                    }
                                    break;
                                // AROUND_CITY, LOAD_AREA_HISTORY and SPECIAL_NOTE also report
                                // names only, with an empty id list.
                                case AROUND_CITY:
                                    for (Integer i : selectedPositionList) {
                                        selectedStringList.add(mAroundCities.get(i).getName());
                                    }
                                    break;
                                case LOAD_AREA_HISTORY:
                                    for (Integer i : selectedPositionList) {
                                        selectedStringList.add(mLoadAreaHistories.get(i).getArea());
                                    }
                                    break;
                                case SPECIAL_NOTE:
                                    for (Integer i : selectedPositionList) {
                                        selectedStringList.add(mSpecialNotes.get(i).getService_name());
                                    }
                                    break;
                            }
                            // Also called after a deselect. When the last choice is removed, both
                            // lists arrive empty.
                            mListener.onCategorySelected(selectedStringList, selectedIdList);
                        }
                        // Refreshes every row rather than one item, because single-choice clearing
                        // can unselect another visible chip. This runs even when no listener is
                        // set.
                        notifyDataSetChanged();
                    }
                });

            }
        }
    }


    @Override
    public int getItemCount() {
        // Returns the size of the same list onBindViewHolder binds from, which keeps each bound
        // position inside that list.
        switch (this.type) {

            case CAR_LONG:
                return this.mCarLongs.size();
            case CAR_TYPE:
                return this.mCarTypes.size();
            case CARRIER_TYPE:
                return this.mCarrierTypes.size();
            case GOODS_TYPE:
                return this.mGoodsTypes.size();
            case PACK_WAY:
                return this.mPackWays.size();
            case COMMON_USE:
                return this.mCommonUses.size();
            case GOODS_ATTRIBUTE:
                return this.mGoodsAttributes.size();
            case GOODS_COUNT:
                return this.mGoodsCounts.size();
            case SELECTED_AREA_LOAD:
                return this.mAreaSelectedLoad.size();
            case SELECTED_AREA_UNLOAD:
                return this.mAreaSelectedUnload.size();
            case DELIVER_DATE:
                return this.mDeliverDate.size();
            case USE_CAR_TYPE:
                return this.mUseCarType.size();
            case CAR_LONG_AND_TYPE:
                return this.mCarLongAndType.size();
            case USR_NATURE:
                return this.mUseNatures.size();
            case PLATE_COLOR:
                return this.mPlateColors.size();
            case DRIVE_TYPE:
                return this.mDriveTypes.size();
            case AROUND_CITY:
                return this.mAroundCities.size();
            case LOAD_AREA_HISTORY:
                return this.mLoadAreaHistories.size();
            case SPECIAL_NOTE:
                return this.mSpecialNotes.size();
        }
        // Reached only for a type that matches no constant, such as 0 from the no-argument or
        // boolean-only constructors.
        return 5;
    }

    /**
     * Replaces the whole list and refreshes every row, as each setter below does. Held positions
     * in the selection list are left as they are; clearData resets them.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addCarLongData(List<CarLongBean.DataDTOX.CarLong> carLongs) {
        this.mCarLongs.clear();
        this.mCarLongs.addAll(carLongs);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addCarTypeData(List<CarTypeBean.DataDTOX.CarType> carTypes) {
        this.mCarTypes.clear();
        this.mCarTypes.addAll(carTypes);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addCarrierTypeData(List<CarrierTypeBean.DataDTOX.CarrierType> carTypes) {
        this.mCarrierTypes.clear();
        this.mCarrierTypes.addAll(carTypes);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addGoodsTypeData(List<GoodsTypeBean.DataDTOX.GoodsType> goodsTypes) {
        this.mGoodsTypes.clear();
        this.mGoodsTypes.addAll(goodsTypes);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addPackWay(List<PackWayBean.DataDTOX.PackWay> packWays) {
        this.mPackWays.clear();
        this.mPackWays.addAll(packWays);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addSelectedAreaLoadData(List<String> selectedArea) {
        this.mAreaSelectedLoad.clear();
        this.mAreaSelectedLoad.addAll(selectedArea);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addSelectedAreaUnloadData(List<String> selectedArea) {
        this.mAreaSelectedUnload.clear();
        this.mAreaSelectedUnload.addAll(selectedArea);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addCommonUseData(List<CommonUseBean.DataDTOX.CommonUse> commonUse) {
        this.mCommonUses.clear();
        this.mCommonUses.addAll(commonUse);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addGoodsAttributeData(List<GoodsAttributeBean.DataDTOX.GoodsAttribute> goodsAttributes) {
        this.mGoodsAttributes.clear();
        this.mGoodsAttributes.addAll(goodsAttributes);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addGoodsCountsData(List<GoodsCountBean.DataDTOX.GoodsCount> goodsCounts) {
        this.mGoodsCounts.clear();
        this.mGoodsCounts.addAll(goodsCounts);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addCarLongAndTypeData(List<String> carLong, List<String> carType) {
        this.mCarLongAndType.clear();
        this.mCarLongAndType.addAll(carLong);
        this.mCarLongAndType.addAll(carType);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addUseNatureData(List<UseNatureBean.DataDTOX.UseNature> useNatureData) {
        this.mUseNatures.clear();
        this.mUseNatures.addAll(useNatureData);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addPlateColorData(List<PlateColorBean.DataDTOX.PlateColor> plateColorData) {
        this.mPlateColors.clear();
        this.mPlateColors.addAll(plateColorData);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addDriveTypeData(List<DriveTypeBean.DataDTOX.DriveType> driveTypeData) {
        this.mDriveTypes.clear();
        this.mDriveTypes.addAll(driveTypeData);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addAroundCityData(List<AroundCityBean.AroundCity> aroundCityData) {
        this.mAroundCities.clear();
        this.mAroundCities.addAll(aroundCityData);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addLoadAreaHistoryData(List<LoadAreaHistoryBean.DataDTOX.LoadAreaHistory> loadAreaHistories) {
        this.mLoadAreaHistories.clear();
        this.mLoadAreaHistories.addAll(loadAreaHistories);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addSpecialNoteData(List<SpecialNoteBean.DataDTOX.SpecialNote> specialNotes) {
        this.mSpecialNotes.clear();
        this.mSpecialNotes.addAll(specialNotes);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearData() {
        this.selectedPositionList.clear();
        this.selectedStringList.clear();
        this.selectedIdList.clear();
        notifyDataSetChanged();
    }


    /**
     * Holds one chip. mArea shows the text and the selection style, and mDelete is the control
     * whose visibility the adapter sets on each bind.
     */
    public static class InnerHolder extends RecyclerView.ViewHolder {
        private final TextView mArea;
        private final View mDelete;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            this.mArea = itemView.findViewById(R.id.area);
            this.mDelete = itemView.findViewById(R.id.delete);
        }

        /**
         * Selected look: the highlighted stroke background and its text color, both read from
         * resources through the item's context.
         */
        public void itemSelected() {
            this.mArea.setBackground(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.stroke_area_selected));
            this.mArea.setTextColor(itemView.getContext().getColor(R.color.color_area_selected));
        }

        /**
         * Unselected look, using the plain stroke background and the normal text color.
         */
        public void itemNormal() {
            this.mArea.setBackground(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.stroke_area));
            this.mArea.setTextColor(itemView.getContext().getColor(R.color.color_action_text));
        }

        /**
         * Each bind method reads one item by position and shows the same field the tap handler
         * reports as its value, so the chip text and the callback value match.
         */
        public void bindCarLong(List<CarLongBean.DataDTOX.CarLong> data, int position) {
            CarLongBean.DataDTOX.CarLong carLong = data.get(position);
            this.mArea.setText(carLong.getCarlength_name());
        }

        public void bindCarType(List<CarTypeBean.DataDTOX.CarType> data, int position) {
            CarTypeBean.DataDTOX.CarType carLong = data.get(position);
            this.mArea.setText(carLong.getCartype_name());
        }

        public void bindCarrierType(List<CarrierTypeBean.DataDTOX.CarrierType> data, int position) {
            CarrierTypeBean.DataDTOX.CarrierType carrierType = data.get(position);
            this.mArea.setText(carrierType.getTrucktype_name());
        }

        public void bindGoodsType(List<GoodsTypeBean.DataDTOX.GoodsType> data, int position) {
            GoodsTypeBean.DataDTOX.GoodsType goodsType = data.get(position);
            this.mArea.setText(goodsType.getCategory_name());
        }

        public void bindPackWay(List<PackWayBean.DataDTOX.PackWay> data, int position) {
            PackWayBean.DataDTOX.PackWay packWay = data.get(position);
            this.mArea.setText(packWay.getPackage_name());
        }

        /**
         * The plain-string kinds below show the list entry as it is.
         */
        public void bindSelectedAreaLoad(List<String> data, int position) {
            this.mArea.setText(data.get(position));
        }

        public void bindSelectedAreaUnload(List<String> data, int position) {
            this.mArea.setText(data.get(position));
        }

        public void bindComminUse(List<CommonUseBean.DataDTOX.CommonUse> data, int position) {
            CommonUseBean.DataDTOX.CommonUse commonUse = data.get(position);
            this.mArea.setText(commonUse.getFieldvalue());
        }

        public void bindGoodsAttribute(List<GoodsAttributeBean.DataDTOX.GoodsAttribute> data, int position) {
            GoodsAttributeBean.DataDTOX.GoodsAttribute goodsAttribute = data.get(position);
            this.mArea.setText(goodsAttribute.getGoodspros_title());
        }

        public void bindGoodsCount(List<GoodsCountBean.DataDTOX.GoodsCount> data, int position) {
            GoodsCountBean.DataDTOX.GoodsCount goodsCount = data.get(position);
            this.mArea.setText(goodsCount.getGoodsweight_title());
        }

        public void bindDeliverDate(List<String> data, int position) {
            this.mArea.setText(data.get(position));
        }

        public void bindUseCarType(List<String> data, int position) {
            this.mArea.setText(data.get(position));
        }

        public void bindCarLongAndType(List<String> data, int position) {
            this.mArea.setText(data.get(position));
        }

        public void bindUseNature(List<UseNatureBean.DataDTOX.UseNature> data, int position) {
            UseNatureBean.DataDTOX.UseNature useNature = data.get(position);
            this.mArea.setText(useNature.getCaruse_name());
        }

        public void bindPlateColor(List<PlateColorBean.DataDTOX.PlateColor> data, int position) {
            PlateColorBean.DataDTOX.PlateColor useNature = data.get(position);
            this.mArea.setText(useNature.getPlatecolor_name());
        }

        public void bindDriveType(List<DriveTypeBean.DataDTOX.DriveType> data, int position) {
            DriveTypeBean.DataDTOX.DriveType driveType = data.get(position);
            this.mArea.setText(driveType.getPermitted_model_name());
        }

        public void bindAroundCity(List<AroundCityBean.AroundCity> data, int position) {
            AroundCityBean.AroundCity aroundCity = data.get(position);
            this.mArea.setText(aroundCity.getName());
        }

        public void bindLoadHistories(List<LoadAreaHistoryBean.DataDTOX.LoadAreaHistory> data, int position) {
            LoadAreaHistoryBean.DataDTOX.LoadAreaHistory aroundCity = data.get(position);
            this.mArea.setText(aroundCity.getArea());
        }

        public void bindSpecialNote(List<SpecialNoteBean.DataDTOX.SpecialNote> data, int position) {
            SpecialNoteBean.DataDTOX.SpecialNote specialNote = data.get(position);
            this.mArea.setText(specialNote.getService_name());
        }

    }

    /**
     * Replaces any earlier delete listener. It is only called from chips bound with hasDelete set.
     */
    public void registerOnDeleteClickListener(@NonNull OnDeleteClickListener listener) {
        this.mDeleteListener = listener;
    }

    /**
     * Replaces any earlier selection listener. Without one, taps still change the selection and
     * repaint the rows but report nothing.
     */
    public void registerOnCategorySelectedListener(@NonNull OnCategorySelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * values and ids come in tap order. ids may be empty, or hold 1-based positions for delivery
     * dates. Both lists are reused and refilled by the adapter on later taps.
     */
    public interface OnCategorySelectedListener {
        void onCategorySelected(List<String> values, List<Integer> ids);
    }

    /**
     * type is the adapter's type constant, and position is the row's position at the time it was
     * bound.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(int type, int position);
    }
}
