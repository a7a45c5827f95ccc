/*
 * Holds one nearby service for display: its name, the imported PoiItem it came from, and a flag
 * that marks it as fuelling (true) or any other service (false).
 */
package com.jalmelin.cuslib.bean;

import com.amap.api.services.core.PoiItem;

/**
 * Description:周边服务对象，用于数据展示
 */
public class AroundServiceBean {
    //附近服务的名称
  private String name;
    // 服务类型，false 其他服务，true 加油
  private boolean isFuelUp;
    //高德地图的Poi POJO
  private PoiItem poiItem;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public PoiItem getPoiItem() {
    return poiItem;
  }

  public void setPoiItem(PoiItem poiItem) {
    this.poiItem = poiItem;
  }

  /**
   * The flag is a primitive, so it reads false until setFuelUp is called, and the entry then
   * counts as an "other" service.
   */
  public boolean isFuelUp() {
    return isFuelUp;
  }

  public void setFuelUp(boolean fuelUp) {
    isFuelUp = fuelUp;
  }
}
