/*
 * Declares the Retrofit service interface through which the app reaches its backend. Retrofit
 * builds the implementation at runtime, and each method becomes a POST to a relative path resolved
 * against the base URL set where the Retrofit instance is built. Every method returns a Call that
 * sends nothing until the caller executes or enqueues it. A Call runs only once, so a retry needs
 * clone(). Bodies are serialized and responses parsed by whatever converter that Retrofit instance
 * registers. Nothing here stores the token or channel values, so each call that sends headers must
 * be passed both of them again.
 */
package com.jalmelin.cuslib.callback;

import com.jalmelin.cuslib.amap.BBSDetailParam;
import com.jalmelin.cuslib.apiparam.AddOrCancelAttOrentionPeopleParam;
import com.jalmelin.cuslib.apiparam.AddressLabelAddParam;
import com.jalmelin.cuslib.apiparam.AroundCityParam;
import com.jalmelin.cuslib.apiparam.AttentionPeopleParam;
import com.jalmelin.cuslib.apiparam.BBSCategoryParam;
import com.jalmelin.cuslib.apiparam.BBSParam;
import com.jalmelin.cuslib.apiparam.BlackAddParam;
import com.jalmelin.cuslib.apiparam.BlackCancelParam;
import com.jalmelin.cuslib.apiparam.BlackListParam;
import com.jalmelin.cuslib.apiparam.CancelReasonParam;
import com.jalmelin.cuslib.apiparam.CarLongParam;
import com.jalmelin.cuslib.apiparam.CarTypeParam;
import com.jalmelin.cuslib.apiparam.CarrierAddParam;
import com.jalmelin.cuslib.apiparam.CarrierModifyParam;
import com.jalmelin.cuslib.apiparam.ComplaintAddParam;
import com.jalmelin.cuslib.apiparam.DriverInfoParam;
import com.jalmelin.cuslib.apiparam.DrivingLicenseAddOrModifyParam;
import com.jalmelin.cuslib.apiparam.FeedbackAddParam;
import com.jalmelin.cuslib.apiparam.FeedbackListParam;
import com.jalmelin.cuslib.apiparam.FreshClassParam;
import com.jalmelin.cuslib.apiparam.GoodsTypeParam;
import com.jalmelin.cuslib.apiparam.InvoiceApplyParam;
import com.jalmelin.cuslib.apiparam.InvoiceParam;
import com.jalmelin.cuslib.apiparam.InvoiceTitleAddParam;
import com.jalmelin.cuslib.apiparam.LawPolicyParam;
import com.jalmelin.cuslib.apiparam.LoadAreaHistoryParam;
import com.jalmelin.cuslib.apiparam.LoginPwdParam;
import com.jalmelin.cuslib.apiparam.LoginSmsParam;
import com.jalmelin.cuslib.apiparam.MemberInfoParam;
import com.jalmelin.cuslib.apiparam.MessageDetailParam;
import com.jalmelin.cuslib.apiparam.MessageParam;
import com.jalmelin.cuslib.apiparam.ModifyDriverInfoParam;
import com.jalmelin.cuslib.apiparam.ModifyMemberInfoParam;
import com.jalmelin.cuslib.apiparam.ModifyPriceParam;
import com.jalmelin.cuslib.apiparam.ModifyTruckParam;
import com.jalmelin.cuslib.apiparam.MyCarDeleteParam;
import com.jalmelin.cuslib.apiparam.MyCarUseParam;
import com.jalmelin.cuslib.apiparam.OperateOrderStatusParam;
import com.jalmelin.cuslib.apiparam.OrderCancelParam;
import com.jalmelin.cuslib.apiparam.OrderDeleteParam;
import com.jalmelin.cuslib.apiparam.OrderParam;
import com.jalmelin.cuslib.apiparam.PackWayParam;
import com.jalmelin.cuslib.apiparam.PageAndSizeParam;
import com.jalmelin.cuslib.apiparam.PayeeAddParam;
import com.jalmelin.cuslib.apiparam.PayeeModifyParam;
import com.jalmelin.cuslib.apiparam.PersonalSetParam;
import com.jalmelin.cuslib.apiparam.ReceiptDetailParam;
import com.jalmelin.cuslib.apiparam.ReceiptMainParam;
import com.jalmelin.cuslib.apiparam.RegisterParam;
import com.jalmelin.cuslib.apiparam.ReputationParam;
import com.jalmelin.cuslib.apiparam.ResetPwdParam;
import com.jalmelin.cuslib.apiparam.ShipAddressAddParam;
import com.jalmelin.cuslib.apiparam.ShipAddressEditParam;
import com.jalmelin.cuslib.apiparam.SpecialNoteParam;
import com.jalmelin.cuslib.apiparam.TruckDetailParam;
import com.jalmelin.cuslib.apiparam.VerificationCodeParam;
import com.jalmelin.cuslib.bean.AddOrCancelAttentionPeopleBean;
import com.jalmelin.cuslib.bean.AddOrModifyCarrierBean;
import com.jalmelin.cuslib.bean.AroundCityBean;
import com.jalmelin.cuslib.bean.AttentionPeopleBean;
import com.jalmelin.cuslib.bean.BBSBean;
import com.jalmelin.cuslib.bean.BBSCategoryBean;
import com.jalmelin.cuslib.bean.BBSDetailBean;
import com.jalmelin.cuslib.bean.BannerBean;
import com.jalmelin.cuslib.bean.BlackCancelBean;
import com.jalmelin.cuslib.bean.BlackListBean;
import com.jalmelin.cuslib.bean.CancelReasonBean;
import com.jalmelin.cuslib.bean.CarLongBean;
import com.jalmelin.cuslib.bean.CarTypeBean;
import com.jalmelin.cuslib.bean.CarrierInfoBean;
import com.jalmelin.cuslib.bean.CarrierTypeBean;
import com.jalmelin.cuslib.bean.CommonUseBean;
import com.jalmelin.cuslib.bean.ComplaintAddBean;
import com.jalmelin.cuslib.bean.ComplaintOrderBean;
import com.jalmelin.cuslib.bean.ComplaintReasonBean;
import com.jalmelin.cuslib.bean.ComplaintUserBean;
import com.jalmelin.cuslib.bean.CustomerTelBean;
import com.jalmelin.cuslib.bean.DriveTypeBean;
import com.jalmelin.cuslib.bean.DriverInfoBean;
import com.jalmelin.cuslib.bean.DrivingLicenseAddOrModifyBean;
import com.jalmelin.cuslib.bean.DrivingLicenseDetailBean;
import com.jalmelin.cuslib.bean.FeedbackAddBean;
import com.jalmelin.cuslib.bean.FeedbackListBean;
import com.jalmelin.cuslib.bean.FeedbackTypeBean;
import com.jalmelin.cuslib.bean.FiveAuthorizationBean;
import com.jalmelin.cuslib.bean.FreshClassDriverBean;
import com.jalmelin.cuslib.bean.GoodsAttributeBean;
import com.jalmelin.cuslib.bean.GoodsCountBean;
import com.jalmelin.cuslib.bean.GoodsTypeBean;
import com.jalmelin.cuslib.bean.InvitationLogBean;
import com.jalmelin.cuslib.bean.InvoiceOpenedBean;
import com.jalmelin.cuslib.bean.InvoiceTitleBean;
import com.jalmelin.cuslib.bean.LawPolicyBean;
import com.jalmelin.cuslib.bean.LoadAreaHistoryBean;
import com.jalmelin.cuslib.bean.LoginDriverBean;
import com.jalmelin.cuslib.bean.LoginShipperBean;
import com.jalmelin.cuslib.bean.MemberInfoBean;
import com.jalmelin.cuslib.bean.MessageBean;
import com.jalmelin.cuslib.bean.MessageDetailBean;
import com.jalmelin.cuslib.bean.ModifyOrderPriceBean;
import com.jalmelin.cuslib.bean.ModifyTruckBean;
import com.jalmelin.cuslib.bean.ModifyUserBean;
import com.jalmelin.cuslib.bean.MyCarBean;
import com.jalmelin.cuslib.bean.MyCarDeleteOrUseBean;
import com.jalmelin.cuslib.bean.OperateOrderStatusBean;
import com.jalmelin.cuslib.bean.OrderBean;
import com.jalmelin.cuslib.bean.OrderCancelBean;
import com.jalmelin.cuslib.bean.OrderDeleteBean;
import com.jalmelin.cuslib.bean.PackWayBean;
import com.jalmelin.cuslib.bean.PayeeBean;
import com.jalmelin.cuslib.bean.PersonalSetGetBean;
import com.jalmelin.cuslib.bean.PlatRuleBean;
import com.jalmelin.cuslib.bean.PlateColorBean;
import com.jalmelin.cuslib.bean.ReceiptDetailBean;
import com.jalmelin.cuslib.bean.ReceiptListBean;
import com.jalmelin.cuslib.bean.ReceiptMailBean;
import com.jalmelin.cuslib.bean.RegisterBean;
import com.jalmelin.cuslib.bean.ReputationBean;
import com.jalmelin.cuslib.bean.ResetPwdBean;
import com.jalmelin.cuslib.bean.ShipAddressBean;
import com.jalmelin.cuslib.bean.ShipAddressLabelBean;
import com.jalmelin.cuslib.bean.SpecialNoteBean;
import com.jalmelin.cuslib.bean.StatusAndDataBean;
import com.jalmelin.cuslib.bean.TicketManageBean;
import com.jalmelin.cuslib.bean.TruckDetailBean;
import com.jalmelin.cuslib.bean.UploadPicBean;
import com.jalmelin.cuslib.bean.UseNatureBean;
import com.jalmelin.cuslib.bean.VerificationCodeBean;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface Api {

    /**
     * Driver registration posts to the Driver/ prefix, while the shipper variant below posts to
     * Member/register. Both take the same RegisterParam and parse into the same RegisterBean, so
     * only the chosen method decides which account type the request reaches. Neither sends an
     * Authorization or channel header, so both can be called without a token.
     */
    @POST("Driver/add")
    Call<RegisterBean> registerDriver(@Body RegisterParam registerParam);

    @POST("Member/register")
    Call<RegisterBean> registerShipper(@Body RegisterParam registerParam);

    /**
     * This is the only SMS-sending endpoint declared here, and it sits under Member/. Like
     * registration and the login methods, it needs no token.
     */
    @POST("Member/sendSms")
    Call<VerificationCodeBean> sendMsgForVerification(@Body VerificationCodeParam verificationCodeParam);

    /**
     * The four login methods pair a role with a credential kind. Password login uses LoginPwdParam
     * and SMS login uses LoginSmsParam, and each param type is shared by both roles. The result
     * types differ by role: Driver/ paths parse into LoginDriverBean and Member/ paths into
     * LoginShipperBean. The caller must therefore choose the method matching the role, or the
     * response is read into the wrong shape.
     */
    @POST("Driver/login")
    Call<LoginDriverBean> loginDriverByPwd(@Body LoginPwdParam loginPwdParam);

    @POST("Member/login")
    Call<LoginShipperBean> loginShipperByPwd(@Body LoginPwdParam loginPwdParam);

    @POST("Driver/smslogin")
    Call<LoginDriverBean> loginDriverBySms(@Body LoginSmsParam loginSmsParam);

    @POST("Member/smslogin")
    Call<LoginShipperBean> loginShipperBySms(@Body LoginSmsParam loginSmsParam);

    /**
     * Password reset, unlike login, sends the Authorization and channel headers. ResetPwdParam and
     * ResetPwdBean are shared with the Member/ variant below, so the path alone selects the role.
     * Retrofit leaves a header out when its argument is null rather than sending an empty one.
     */
    @POST("Driver/resetPwd")
    Call<ResetPwdBean> resetDriverPwd(@Header("Authorization") String token,
                                      @Header("channel") String base,
                                      @Body ResetPwdParam resetPwdParam);

    @POST("Member/resetPwd")
    Call<ResetPwdBean> resetShipperPwd(@Header("Authorization") String token,
                                       @Header("channel") String base,
                                       @Body ResetPwdParam resetPwdParam);

    @POST("Upload/upload")
    @Multipart
    Call<UploadPicBean> uploadPic(@Header("Authorization") String token,
                                  @Header("channel") String base,
                                  @Part MultipartBody.Part file);

    /**
     * Sends the AroundCityParam to Region/regeo with the session headers and parses the result
     * into AroundCityBean.
     */
    @POST("Region/regeo")
    Call<AroundCityBean> queryAroundCity(@Header("Authorization") String token,
                                         @Header("channel") String base,
                                         @Body AroundCityParam aroundCityParam);

    /**
     * Member and driver profile updates both parse into ModifyUserBean. Their request bodies
     * differ, ModifyMemberInfoParam here and ModifyDriverInfoParam below, so each needs its role's
     * own param type.
     */
    @POST("Member/update")
    Call<ModifyUserBean> modifyMemberInfo(@Header("Authorization") String token,
                                          @Header("channel") String base,
                                          @Body ModifyMemberInfoParam modifyMemberInfoParam);

    @POST("Driver/update")
    Call<ModifyUserBean> modifyDriverInfo(@Header("Authorization") String token,
                                          @Header("channel") String base,
                                          @Body ModifyDriverInfoParam modifyDriverInfoParam);

    /**
     * The detail lookups pair a role-specific param with a role-specific result. Member/detail
     * returns MemberInfoBean and Driver/detail returns DriverInfoBean.
     */
    @POST("Member/detail")
    Call<MemberInfoBean> getMemberInfo(@Header("Authorization") String Token,
                                       @Header("channel") String base,
                                       @Body MemberInfoParam memberInfoParam);

    @POST("Driver/detail")
    Call<DriverInfoBean> getDriverInfo(@Header("Authorization") String Token,
                                       @Header("channel") String base,
                                       @Body DriverInfoParam driverInfoParam);

    /**
     * Takes no arguments and no headers, so Retrofit posts an empty body to Banner/index.
     */
    @POST("Banner/index")
    Call<BannerBean> getBanner();

    /**
     * Order listing is filtered by whatever OrderParam carries. The same OrderBean shape is also
     * what getInvoiceList parses its response into.
     */
    @POST("Order/index")
    Call<OrderBean> getOrder(@Header("Authorization") String Token,
                             @Header("channel") String base,
                             @Body OrderParam orderParam);

    /**
     * Fetches one truck's detail. Truck list, add, update, use and delete endpoints appear further
     * down under the same Truck/ prefix.
     */
    @POST("Truck/detail")
    Call<TruckDetailBean> getTruckDetail(@Header("Authorization") String Token,
                                         @Header("channel") String base,
                                         @Body TruckDetailParam truckDetailParam);

    /**
     * The forum list and forum detail endpoints send no headers, so they can be read without a
     * token. The detail request's param type is imported from the amap package, unlike the
     * apiparam types used elsewhere.
     */
    @POST("Forum/index")
    Call<BBSBean> getBBS(@Body BBSParam bbsParam);

    @POST("Forum/detail")
    Call<BBSDetailBean> getBBSDetail(@Body BBSDetailParam bbsDetailParam);

    /**
     * Posts to Record/index with the session headers and parses the result into ReputationBean.
     */
    @POST("Record/index")
    Call<ReputationBean> getReputation(@Header("Authorization") String Token,
                                       @Header("channel") String base,
                                       @Body ReputationParam reputationParam);

    /**
     * Posts to LoadHistory/lists and parses the result into LoadAreaHistoryBean.
     */
    @POST("LoadHistory/lists")
    Call<LoadAreaHistoryBean> loadAreaHistory(@Header("Authorization") String Token,
                                              @Header("channel") String base,
                                              @Body LoadAreaHistoryParam loadAreaHistoryParam);

    /**
     * Shipper and driver cancellation share OrderCancelParam and OrderCancelBean but post to
     * different paths: Order/cancel here and Order/unapply below. Calling the other role's method
     * sends the same body to the other endpoint.
     */
    @POST("Order/cancel")
    Call<OrderCancelBean> cancelOrderShipper(@Header("Authorization") String Token,
                                             @Header("channel") String base,
                                             @Body OrderCancelParam orderCancelParam);

    @POST("Order/unapply")
    Call<OrderCancelBean> cancelOrderDriver(@Header("Authorization") String Token,
                                             @Header("channel") String base,
                                             @Body OrderCancelParam orderCancelParam);

    /**
     * The four order-progress calls (beginload, begintransport, unload, arrived) all take
     * OperateOrderStatusParam and return OperateOrderStatusBean. This interface places no order
     * among them, so each can be invoked in any sequence the caller chooses. orderComplete maps to
     * Order/arrived.
     */
    @POST("Order/beginload")
    Call<OperateOrderStatusBean> beginLoad(@Header("Authorization") String Token,
                                           @Header("channel") String base,
                                           @Body OperateOrderStatusParam operateOrderStatusParam);

    @POST("Order/arrived")
    Call<OperateOrderStatusBean> orderComplete(@Header("Authorization") String Token,
                                               @Header("channel") String base,
                                               @Body OperateOrderStatusParam operateOrderStatusParam);

    @POST("Order/unload")
    Call<OperateOrderStatusBean> beginUnload(@Header("Authorization") String Token,
                                             @Header("channel") String base,
                                             @Body OperateOrderStatusParam operateOrderStatusParam);

    @POST("Order/begintransport")
    Call<OperateOrderStatusBean> beginTransport(@Header("Authorization") String Token,
                                                @Header("channel") String base,
                                                @Body OperateOrderStatusParam operateOrderStatusParam);

    /**
     * Reads the personal settings with headers only. The path uses a lowercase prefix, matching
     * setPersonal below; the two differ only in the final segment.
     */
    @POST("personal/get")
    Call<PersonalSetGetBean> getPersonalSet(@Header("Authorization") String Token,
                                            @Header("channel") String base);

    /**
     * StatusAndDataBean is the shared result type for many writes in this interface, including
     * blacklist add, address and address-label writes, invoice-title add, invoice apply, truck add
     * and payee add/edit. A caller handling these reads one common shape whatever the endpoint.
     */
    @POST("personal/set")
    Call<StatusAndDataBean> setPersonal(@Header("Authorization") String Token,
                                        @Header("channel") String base,
                                        @Body PersonalSetParam personalSetParam);

    /**
     * PageAndSizeParam is the shared paging body for several list endpoints: receipts, address
     * labels, ship addresses, complaint orders and users, invoice titles, trucks, use natures,
     * ticket management and plate colors. One instance can be built per page request and passed to
     * any of them.
     */
    @POST("Receipt/index")
    Call<ReceiptListBean> getReceiptList(@Header("Authorization") String Token,
                                         @Header("channel") String base,
                                         @Body PageAndSizeParam pageAndSizeParam);

    /**
     * Looks up a single receipt by the contents of ReceiptDetailParam.
     */
    @POST("Receipt/detail")
    Call<ReceiptDetailBean> getReceiptDetail(@Header("Authorization") String Token,
                                             @Header("channel") String base,
                                             @Body ReceiptDetailParam receiptDetailParam);

    /**
     * Posts a ReceiptMainParam to Receipt/add and parses the reply as ReceiptMailBean.
     */
    @POST("Receipt/add")
    Call<ReceiptMailBean> addReceiptMail(@Header("Authorization") String Token,
                                         @Header("channel") String base,
                                         @Body ReceiptMainParam receiptMainParam);

    /**
     * Message list and message detail both sit under Notice/. Each uses its own param and result
     * type.
     */
    @POST("Notice/index")
    Call<MessageBean> getMessage(@Header("Authorization") String Token,
                                 @Header("channel") String base,
                                 @Body MessageParam messageParam);

    @POST("Notice/detail")
    Call<MessageDetailBean> getMessageDetail(@Header("Authorization") String Token,
                                             @Header("channel") String base,
                                             @Body MessageDetailParam messageDetailParam);

    /**
     * The invitation endpoint sends only headers and parses into the generic StatusAndDataBean.
     * The invitation log below also sends headers only but has its own InvitationLogBean.
     */
    @POST("invitation/index")
    Call<StatusAndDataBean> getInvitationQrcode(@Header("Authorization") String Token,
                                                @Header("channel") String base);

    @POST("invitation/invitationlog")
    Call<InvitationLogBean> getInvitationLog(@Header("Authorization") String Token,
                                             @Header("channel") String base);

    /**
     * Feedback add and list post to Suggest/. Feedback types come from suggesttype/lists further
     * down, which also needs only headers.
     */
    @POST("Suggest/add")
    Call<FeedbackAddBean> addFeedback(@Header("Authorization") String Token,
                                      @Header("channel") String base,
                                      @Body FeedbackAddParam feedbackAddParam);

    @POST("Suggest/index")
    Call<FeedbackListBean> getFeedbackList(@Header("Authorization") String Token,
                                           @Header("channel") String base,
                                           @Body FeedbackListParam feedbackListParam);

    /**
     * Blacklist list, add and delete each take their own param type. The results differ: add
     * parses into the generic StatusAndDataBean, and delete into BlackCancelBean.
     */
    @POST("Blacklist/index")
    Call<BlackListBean> getBlackList(@Header("Authorization") String Token,
                                     @Header("channel") String base,
                                     @Body BlackListParam blackListParam);

    @POST("Blacklist/add")
    Call<StatusAndDataBean> addBlack(@Header("Authorization") String Token,
                                     @Header("channel") String base,
                                     @Body BlackAddParam blackAddParam);

    @POST("Blacklist/delete")
    Call<BlackCancelBean> cancelBlack(@Header("Authorization") String Token,
                                      @Header("channel") String base,
                                      @Body BlackCancelParam blackCancelParam);

    /**
     * Takes no arguments or headers, so the request body is empty.
     */
    @POST("Selectlist/index")
    Call<CommonUseBean> getCommonUse();

    /**
     * The lookups from here through getFreshClass send no headers and can run before login. Goods
     * type, car type, car length and packaging take a param body. Goods attributes and goods
     * weight take none.
     */
    @POST("Category/index")
    Call<GoodsTypeBean> getGoodsType(@Body GoodsTypeParam goodsTypeParam);

    /**
     * The parameter named carTypeBean is a CarTypeParam. The same param type is reused by
     * getCarrierType, which posts to Trucktype/index instead.
     */
    @POST("Cartype/index")
    Call<CarTypeBean> getCarType(@Body CarTypeParam carTypeBean);

    @POST("Carlength/index")
    Call<CarLongBean> getCarLong(@Body CarLongParam carLongParam);

    @POST("Package/index")
    Call<PackWayBean> getPackWayBean(@Body PackWayParam packWayParam);

    /**
     * Sends no body or headers, so Retrofit posts an empty body to Goodspros/index.
     */
    @POST("Goodspros/index")
    Call<GoodsAttributeBean> getGoodsAttribute();

    @POST("Goodsweight/index")
    Call<GoodsCountBean> getGoodsCount();

    /**
     * Posts FreshClassParam to Guide/index without headers and parses into FreshClassDriverBean.
     */
    @POST("Guide/index")
    Call<FreshClassDriverBean> getFreshClass(@Body FreshClassParam freshClassParam);

    /**
     * Posts SpecialNoteParam to servicerequire/lists with the session headers.
     */
    @POST("servicerequire/lists")
    Call<SpecialNoteBean> getSpecialNoteList(@Header("Authorization") String Token,
                                             @Header("channel") String base,
                                             @Body SpecialNoteParam specialNoteParam);

    /**
     * Address labels are listed with the shared paging body and created with AddressLabelAddParam.
     * Creation returns only the generic StatusAndDataBean.
     */
    @POST("addresstag/index")
    Call<ShipAddressLabelBean> getAddressLabel(@Header("Authorization") String Token,
                                               @Header("channel") String base,
                                               @Body PageAndSizeParam pageAndSizeParam);

    @POST("addresstag/add")
    Call<StatusAndDataBean> addAddressLabel(@Header("Authorization") String Token,
                                            @Header("channel") String base,
                                            @Body AddressLabelAddParam addressLabelAddParam);

    /**
     * Ship addresses share the receiveaddress/ prefix for list, update and add. The two writes
     * take distinct param types but both return StatusAndDataBean.
     */
    @POST("receiveaddress/index")
    Call<ShipAddressBean> getShipAddress(@Header("Authorization") String Token,
                                         @Header("channel") String base,
                                         @Body PageAndSizeParam pageAndSizeParam);

    @POST("receiveaddress/update")
    Call<StatusAndDataBean> editShipAddress(@Header("Authorization") String Token,
                                            @Header("channel") String base,
                                            @Body ShipAddressEditParam shipAddressEditParam);

    @POST("receiveaddress/add")
    Call<StatusAndDataBean> addShipAddress(@Header("Authorization") String Token,
                                           @Header("channel") String base,
                                           @Body ShipAddressAddParam shipAddressAddParam);

    /**
     * Complaint reasons need only headers. Complaint orders and complaint users are paged with
     * PageAndSizeParam.
     */
    @POST("complaint/reason")
    Call<ComplaintReasonBean> getComplaintReason(@Header("Authorization") String Token,
                                                 @Header("channel") String base);

    /**
     * Posts ComplaintAddParam to complaint/add and parses into ComplaintAddBean.
     */
    @POST("complaint/add")
    Call<ComplaintAddBean> addComplaint(@Header("Authorization") String Token,
                                        @Header("channel") String base,
                                        @Body ComplaintAddParam complaintAddParam);

    @POST("complaint/orderlists")
    Call<ComplaintOrderBean> getComplaintOrder(@Header("Authorization") String Token,
                                               @Header("channel") String base,
                                               @Body PageAndSizeParam pageAndSizeParam);

    @POST("complaint/memberList")
    Call<ComplaintUserBean> getComplaintUser(@Header("Authorization") String Token,
                                             @Header("channel") String base,
                                             @Body PageAndSizeParam pageAndSizeParam);

    /**
     * Forum categories need no token, like the forum list and detail above.
     */
    @POST("Forcategory/index")
    Call<BBSCategoryBean> getBBSCategory(@Body BBSCategoryParam bbsCategoryParam);

    /**
     * Sends only the session headers and parses the reply into FiveAuthorizationBean.
     */
    @POST("Driver/fiveauthentication")
    Call<FiveAuthorizationBean> checkFiveAuthorization(@Header("Authorization") String Token,
                                                       @Header("channel") String base);

    /**
     * This method and getInvoiceList post to the same invoice/lists path with the same
     * InvoiceParam. They parse the response into different types, InvoiceOpenedBean here and
     * OrderBean there, so the caller's choice of method alone decides the shape the converter
     * reads.
     */
    @POST("invoice/lists")
    Call<InvoiceOpenedBean> getInvoiceOpened(@Header("Authorization") String Token,
                                             @Header("channel") String base,
                                             @Body InvoiceParam invoiceParam);

    @POST("invoice/lists")
    Call<OrderBean> getInvoiceList(@Header("Authorization") String Token,
                                    @Header("channel") String base,
                                    @Body InvoiceParam invoiceParam);

    /**
     * Invoice titles are listed with paging and added with InvoiceTitleAddParam. The add returns
     * the generic StatusAndDataBean.
     */
    @POST("invoiceheader/lists")
    Call<InvoiceTitleBean> getInvoiceTitle(@Header("Authorization") String Token,
                                           @Header("channel") String base,
                                           @Body PageAndSizeParam pageAndSizeParam);

    @POST("invoiceheader/add")
    Call<StatusAndDataBean> addInvoiceTitle(@Header("Authorization") String Token,
                                            @Header("channel") String base,
                                            @Body InvoiceTitleAddParam invoiceTitleAddParam);

    /**
     * Posts InvoiceApplyParam to invoice/apply and returns only the generic status-and-data
     * result.
     */
    @POST("invoice/apply")
    Call<StatusAndDataBean> applyInvoice(@Header("Authorization") String Token,
                                         @Header("channel") String base,
                                         @Body InvoiceApplyParam invoiceApplyParam);

    /**
     * Lists the driver's trucks page by page and parses the result into MyCarBean.
     */
    @POST("Truck/lists")
    Call<MyCarBean> getMyCar(@Header("Authorization") String Token,
                             @Header("channel") String base,
                             @Body PageAndSizeParam pageAndSizeParam);

    /**
     * Adding and updating a truck send the same ModifyTruckParam to different paths. Add returns
     * StatusAndDataBean and update returns ModifyTruckBean.
     */
    @POST("Truck/add")
    Call<StatusAndDataBean> addTruck(@Header("Authorization") String Token,
                                     @Header("channel") String base,
                                     @Body ModifyTruckParam modifyTruckParam);

    @POST("Truck/update")
    Call<ModifyTruckBean> modifyTruck(@Header("Authorization") String Token,
                                     @Header("channel") String base,
                                     @Body ModifyTruckParam modifyTruckParam);

    /**
     * Setting a truck in use and deleting one share MyCarDeleteOrUseBean as the result. Each takes
     * its own param type.
     */
    @POST("Truck/setUse")
    Call<MyCarDeleteOrUseBean> useMyCar(@Header("Authorization") String Token,
                                       @Header("channel") String base,
                                       @Body MyCarUseParam myCarUseParam);

    @POST("Truck/del")
    Call<MyCarDeleteOrUseBean> deleteMyCar(@Header("Authorization") String Token,
                                           @Header("channel") String base,
                                           @Body MyCarDeleteParam myCarDeleteParam);

    /**
     * Posts OrderDeleteParam to Order/del and parses into OrderDeleteBean.
     */
    @POST("Order/del")
    Call<OrderDeleteBean> deleteOrder (@Header("Authorization") String Token,
                                       @Header("channel") String base,
                                       @Body OrderDeleteParam orderDeleteParam);

    /**
     * Reads payee details with headers only. Adding and editing a payee are at the end of the
     * interface under the same bankaccount/ prefix.
     */
    @POST("bankaccount/detail")
    Call<PayeeBean> getPayee(@Header("Authorization") String Token,
                               @Header("channel") String base);

    /**
     * Posts to customertel/lists with headers only and parses into CustomerTelBean.
     */
    @POST("customertel/lists")
    Call<CustomerTelBean> getCustomerTel(@Header("Authorization") String Token,
                                         @Header("channel") String base);

    /**
     * Platform rules require the session headers. getLawPolicy below reaches the same resource
     * group through a capitalized Lawprivace/ prefix without any headers.
     */
    @POST("lawprivace/platformrules")
    Call<PlatRuleBean> getPlatRule(@Header("Authorization") String Token,
                                   @Header("channel") String base);

    /**
     * Adding and editing a driving license send the same DrivingLicenseAddOrModifyParam and parse
     * into the same DrivingLicenseAddOrModifyBean. Only the path segment add versus edit differs.
     * The detail read takes headers only.
     */
    @POST("drivinglicense/add")
    Call<DrivingLicenseAddOrModifyBean> addDrivingLicense(@Header("Authorization") String Token,
                                                          @Header("channel") String base,
                                                          @Body DrivingLicenseAddOrModifyParam drivingLicenseAddOrModifyParam);

    @POST("drivinglicense/edit")
    Call<DrivingLicenseAddOrModifyBean> modifyDrivingLicense(@Header("Authorization") String Token,
                                                             @Header("channel") String base,
                                                             @Body DrivingLicenseAddOrModifyParam drivingLicenseAddOrModifyParam);

    @POST("drivinglicense/detail")
    Call<DrivingLicenseDetailBean> getDrivingLicenseDetail(@Header("Authorization") String Token,
                                                           @Header("channel") String base);

    /**
     * Posts the paging body to caruse/lists and parses into UseNatureBean.
     */
    @POST("caruse/lists")
    Call<UseNatureBean> getUseNature(@Header("Authorization") String Token,
                                                           @Header("channel") String base,
                                     @Body PageAndSizeParam pageAndSizeParam);

    /**
     * Posts the paging body to drivercancel/lists and parses into TicketManageBean.
     */
    @POST("drivercancel/lists")
    Call<TicketManageBean> getTicketManage(@Header("Authorization") String Token,
                                                           @Header("channel") String base,
                                         @Body PageAndSizeParam pageAndSizeParam);

    /**
     * Takes the same CarTypeParam as getCarType without headers, but posts to Trucktype/index and
     * parses into CarrierTypeBean.
     */
    @POST("Trucktype/index")
    Call<CarrierTypeBean> getCarrierType(@Body CarTypeParam carTypeBean);

    /**
     * Carrier info is read with headers only, then added or updated under Driverinfo/. Add and
     * update take different param types but share AddOrModifyCarrierBean as the result.
     */
    @POST("Driverinfo/detail")
    Call<CarrierInfoBean> getCarrierInfo(@Header("Authorization") String Token,
                                         @Header("channel") String base);

    @POST("Driverinfo/add")
    Call<AddOrModifyCarrierBean> addCarrier(@Header("Authorization") String Token,
                                     @Header("channel") String base,
                                     @Body CarrierAddParam carrierAddParam);

    @POST("Driverinfo/update")
    Call<AddOrModifyCarrierBean> modifyCarrier(@Header("Authorization") String Token,
                                     @Header("channel") String base,
                                     @Body CarrierModifyParam carrierModifyParam);

    /**
     * Driving types need only headers. Plate colors below are paged with PageAndSizeParam.
     */
    @POST("permittedmodel/lists")
    Call<DriveTypeBean> getDriveType(@Header("Authorization") String Token,
                                     @Header("channel") String base);

    @POST("platecolor/lists")
    Call<PlateColorBean> getPlateColor(@Header("Authorization") String Token,
                                       @Header("channel") String base,
                                       @Body PageAndSizeParam pageAndSizeParam);

    /**
     * Posts ModifyPriceParam to Order/addprice and parses into ModifyOrderPriceBean.
     */
    @POST("Order/addprice")
    Call<ModifyOrderPriceBean> modifyOrderPrice(@Header("Authorization") String Token,
                                                @Header("channel") String base,
                                                @Body ModifyPriceParam modifyPriceParam);

    /**
     * Posts CancelReasonParam to cancelreason/lists and parses into CancelReasonBean.
     */
    @POST("cancelreason/lists")
    Call<CancelReasonBean> cancelReason(@Header("Authorization") String Token,
                                        @Header("channel") String base,
                                        @Body CancelReasonParam cancelReasonParam);

    @POST("suggesttype/lists")
    Call<FeedbackTypeBean> getFeedbackType(@Header("Authorization") String Token,
                                           @Header("channel") String base);

    /**
     * Needs no token, unlike getPlatRule. The LawPolicyParam body picks which document is
     * returned.
     */
    @POST("Lawprivace/detail")
    Call<LawPolicyBean> getLawPolicy(@Body LawPolicyParam lawPolicyParam);

    /**
     * Listing followed people uses AttentionPeopleParam. Following and unfollowing both send
     * AddOrCancelAttOrentionPeopleParam and parse into AddOrCancelAttentionPeopleBean, so only the
     * path decides whether the relation is added or removed.
     */
    @POST("Follow/index")
    Call<AttentionPeopleBean> attentionPeople(@Header("Authorization") String Token,
                                              @Header("channel") String base,
                                              @Body AttentionPeopleParam attentionPeopleParam);

    @POST("Follow/add")
    Call<AddOrCancelAttentionPeopleBean> addAttentionPeople(@Header("Authorization") String Token,
                                                            @Header("channel") String base,
                                                            @Body AddOrCancelAttOrentionPeopleParam addOrCancelAttOrentionPeopleParam);

    @POST("Follow/takeOff")
    Call<AddOrCancelAttentionPeopleBean> cancelAttention(@Header("Authorization") String Token,
                                                             @Header("channel") String base,
                                                             @Body AddOrCancelAttOrentionPeopleParam addOrCancelAttOrentionPeopleParam);

    /**
     * Payee add and edit take distinct param types, PayeeAddParam and PayeeModifyParam. Both
     * return the generic StatusAndDataBean, not the PayeeBean that the detail read produces.
     */
    @POST("bankaccount/add")
    Call<StatusAndDataBean>addPayee(@Header("Authorization") String Token,
                                    @Header("channel") String base,
                                    @Body PayeeAddParam payeeAddParam);

    @POST("bankaccount/edit")
    Call<StatusAndDataBean> modifyPayee(@Header("Authorization") String Token,
                                        @Header("channel") String base,
                                        @Body PayeeModifyParam payeeModifyParam);
}
