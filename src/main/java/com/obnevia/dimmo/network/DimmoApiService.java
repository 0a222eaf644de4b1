/*
 * Declares the app's HTTP API as a Retrofit interface. Each method maps one endpoint path,
 * relative to the Retrofit instance's base URL, and one HTTP verb, and returns an RxJava
 * Observable that emits the parsed response entity. Only the multipart upload builds a request
 * body; every other argument travels in the URL, as a query parameter or a path segment. Retrofit
 * generates the implementation, so an instance exists only after Retrofit.create runs on a builder
 * with an RxJava 2 call adapter and a converter that can produce these entity types. Several paths
 * are shared by more than one method, and the verb or the query parameters decide what the server
 * does.
 */
package com.obnevia.dimmo.network;

import com.obnevia.dimmo.ui.apply.entity.DealerEntity;
import com.obnevia.dimmo.ui.apply.entity.LevelEntity;
import com.obnevia.dimmo.ui.apply.entity.PhoneEntity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.collect.entity.CollectCollegeEntity;
import com.obnevia.dimmo.ui.collect.entity.CollectFodderEntity;
import com.obnevia.dimmo.ui.college.entity.CollegeBannerEntity;
import com.obnevia.dimmo.ui.college.entity.CollegeDetailEntity;
import com.obnevia.dimmo.ui.college.entity.CollegeEntity;
import com.obnevia.dimmo.ui.college.entity.CollegePageEntity;
import com.obnevia.dimmo.ui.commission.entity.CommissionEntity;
import com.obnevia.dimmo.ui.fodder.entity.FodderEntity;
import com.obnevia.dimmo.ui.fodder.entity.FodderRoomEntity;
import com.obnevia.dimmo.ui.fodder.entity.FodderScreenEntity;
import com.obnevia.dimmo.ui.fund.entity.ExtractDetailEntity;
import com.obnevia.dimmo.ui.fund.entity.ExtractRecordEntity;
import com.obnevia.dimmo.ui.fund.entity.FundEntity;
import com.obnevia.dimmo.ui.fund.entity.FundRecordEntity;
import com.obnevia.dimmo.ui.home.entity.HomeBannerEntity;
import com.obnevia.dimmo.ui.invite.entity.InviteEntity;
import com.obnevia.dimmo.ui.login.entity.LoginEntity;
import com.obnevia.dimmo.ui.login.entity.SmsEntity;
import com.obnevia.dimmo.ui.market.entity.ConfirmEntity;
import com.obnevia.dimmo.ui.market.entity.ConfirmSuccessEntity;
import com.obnevia.dimmo.ui.market.entity.GoodsEntity;
import com.obnevia.dimmo.ui.market.entity.MarketEntity;
import com.obnevia.dimmo.ui.market.entity.StockEntity;
import com.obnevia.dimmo.ui.mine.entity.AddressCompileEntity;
import com.obnevia.dimmo.ui.mine.entity.AddressEntity;
import com.obnevia.dimmo.ui.mine.entity.AddressResolveEntity;
import com.obnevia.dimmo.ui.mine.entity.NoticeEntity;
import com.obnevia.dimmo.ui.mine.entity.UploadEntity;
import com.obnevia.dimmo.ui.mine.entity.UserInfoEntity;
import com.obnevia.dimmo.ui.news.entity.NewsCountEntity;
import com.obnevia.dimmo.ui.news.entity.NewsEntity;
import com.obnevia.dimmo.ui.order.entity.DocumentEntity;
import com.obnevia.dimmo.ui.order.entity.OrderDetailEntity;
import com.obnevia.dimmo.ui.order.entity.OrderEntity;
import com.obnevia.dimmo.ui.result.entity.ResultDailyEntity;
import com.obnevia.dimmo.ui.result.entity.ResultEntity;
import com.obnevia.dimmo.ui.result.entity.ResultGoodsEntity;
import com.obnevia.dimmo.ui.result.entity.ResultGradeEntity;
import com.obnevia.dimmo.ui.store.entity.StoreEntity;
import com.obnevia.dimmo.ui.store.entity.TakeDetailEntity;
import com.obnevia.dimmo.ui.store.entity.TakeEntity;
import com.obnevia.dimmo.ui.store.entity.TakeExpressEntity;
import com.obnevia.dimmo.ui.team.entity.TeamCheckEntity;
import com.obnevia.dimmo.ui.team.entity.TeamGradeEntity;
import com.obnevia.dimmo.ui.team.entity.TeamInfoEntity;
import com.obnevia.dimmo.ui.team.entity.TeamMemberEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The Observables come from Retrofit's call adapter, so calling a method sends nothing; the
 * request goes out when a subscriber attaches, and each new subscription issues a fresh request.
 * Parameters typed int are primitives and are always sent, even as 0, while a String parameter
 * passed as null is left out of the URL entirely.
 */
public interface DimmoApiService {

    /**
     * Although this is a POST, username, code and the third-party profile fields are all query
     * parameters, so they appear in the request URL. Null third-party strings drop out of the
     * query, but third_type, type and device_type are always present.
     */
    @POST("api/auth/login.json")
    Observable<LoginEntity> postLogin(@Query("username") String username, @Query("code") String code, @Query("from_username") String from_username, @Query("type") int type, @Query("third_type") int third_type, @Query("uid") String uid, @Query("name") String name, @Query("iconurl") String iconurl, @Query("gender") String gender, @Query("device_type") int device_type);


    /**
     * Sends the same third-party fields as postLogin without a username or code, and parses the
     * reply into the same LoginEntity type.
     */
    @POST("api/auth/thirdLogin.json")
    Observable<LoginEntity> thirdLogin(@Query("third_type") int third_type, @Query("uid") String uid, @Query("name") String name, @Query("iconurl") String iconurl, @Query("gender") String gender, @Query("device_type") int device_type);


    @POST("api/logout.json")
    Observable<BaseEntity> postLogout();


    /**
     * The int type is sent alongside the mobile number, and the same SmsEntity type comes back
     * whatever type is used.
     */
    @POST("api/sms.json")
    Observable<SmsEntity> postSms(@Query("mobile") String mobile, @Query("type") int type);


    /**
     * Despite the post prefix in its name, this issues a GET, sending the code to
     * api/checkUser.json.
     */
    @GET("api/checkUser.json")
    Observable<BaseEntity> postUserCode(@Query("code") String code);


    @GET("api/me.json")
    Observable<UserInfoEntity> getUserInfo();


    @PUT("api/changeUsername.json")
    Observable<BaseEntity> putUsername(@Query("code") String code, @Query("username") String username);


    @Multipart
    @POST("api/uploadFile.json")
    Observable<UploadEntity> uploadFile(@Part MultipartBody.Part file);


    /**
     * This and the following methods all PUT to api/me.json, and each sends only the fields it
     * names. Changing the nickname, for example, sends just nickname.
     */
    @PUT("api/me.json")
    Observable<BaseEntity> putUserIcon(@Query("avatar") String avatar);


    @PUT("api/me.json")
    Observable<BaseEntity> putUserNickname(@Query("nickname") String nickname);


    @PUT("api/me.json")
    Observable<BaseEntity> putUserSexy(@Query("sexy") int sexy);


    @PUT("api/me.json")
    Observable<BaseEntity> putUserBirthday(@Query("birthday") String birthday);


    /**
     * Province, city and district are sent twice in the same request, once as int ids and once as
     * names.
     */
    @PUT("api/me.json")
    Observable<BaseEntity> putUserAddress(@Query("province") int province, @Query("city") int city, @Query("district") int district, @Query("province_name") String province_name, @Query("city_name") String city_name, @Query("district_name") String district_name);

    @PUT("api/me.json")
    Observable<BaseEntity> putUserWechat(@Query("wechat") String wechat);


    /**
     * Sends invoice fields plus a full mailing address in one PUT, using the same id-plus-name
     * form as putUserAddress, with every address key prefixed in_.
     */
    @PUT("api/me.json")
    Observable<BaseEntity> putUserTicket(@Query("invoice_title") String invoice_title, @Query("duty_paragraph") String duty_paragraph, @Query("in_name") String in_name, @Query("in_phone") String in_phone, @Query("in_province") int in_province, @Query("in_city") int in_city, @Query("in_district") int in_district, @Query("in_province_name") String in_province_name, @Query("in_city_name") String in_city_name, @Query("in_district_name") String in_district_name, @Query("in_address") String in_address);


    /**
     * A null String drops that payment field from the query, while type is a primitive and is sent
     * on every call.
     */
    @PUT("api/me.json")
    Observable<BaseEntity> putUserPayment(@Query("type") int type, @Query("bank") String bank, @Query("bank_address") String bank_address, @Query("name") String name, @Query("account") String account, @Query("ali_name") String ali_name, @Query("ali_account") String ali_account);


    /**
     * limit and offset page the list, and consignee narrows it; passing null for consignee omits
     * the filter from the URL.
     */
    @GET("api/address.json")
    Observable<AddressEntity> getAddress(@Query("limit") int limit, @Query("offset") int offset, @Query("consignee") String consignee);


    @POST("api/addressResolve.json")
    Observable<AddressResolveEntity> postResolve(@Query("address") String address);


    /**
     * Creates an address with the same field set that putAddress updates. is_default is an int, so
     * it is sent on every call.
     */
    @POST("api/address.json")
    Observable<AddressCompileEntity> postAddress(@Query("consignee") String consignee, @Query("mobile") String mobile, @Query("province") int province, @Query("city") int city, @Query("district") int district, @Query("province_name") String province_name, @Query("city_name") String city_name, @Query("district_name") String district_name, @Query("address") String address, @Query("zipcode") String zipcode, @Query("is_default") int is_default);


    /**
     * The id fills the {id} segment, so deleting address 12 issues DELETE api/address/12.json.
     */
    @DELETE("api/address/{id}.json")
    Observable<BaseEntity> deleteAddress(@Path("id") int id);


    @PUT("api/address/{id}.json")
    Observable<BaseEntity> putAddress(@Path("id") int id, @Query("consignee") String consignee, @Query("mobile") String mobile, @Query("province") int province, @Query("city") int city, @Query("district") int district, @Query("province_name") String province_name, @Query("city_name") String city_name, @Query("district_name") String district_name, @Query("address") String address, @Query("zipcode") String zipcode, @Query("is_default") int is_default);


    /**
     * Uses its own path instead of putAddress, so only the id is sent and none of the address
     * fields.
     */
    @PUT("api/addressDefault/{id}.json")
    Observable<BaseEntity> putDefaultAddress(@Path("id") int id);


    /**
     * Overloaded with the list query below. Java picks this form for a single int argument, which
     * fetches one item by path id, while the six-argument form hits api/goods.json.
     */
    @GET("api/goods/{id}.json")
    Observable<GoodsEntity> getGoods(@Path("id") int id);


    /**
     * title, sales and price are Strings and are dropped when null. goods_cate_id is a primitive,
     * so it is always sent.
     */
    @GET("api/goods.json")
    Observable<MarketEntity> getGoods(@Query("limit") int limit, @Query("offset") int offset, @Query("title") String title, @Query("goods_cate_id") int goods_cate_id, @Query("sales") String sales, @Query("price") String price);


    @GET("api/memberIndex.json")
    Observable<TeamGradeEntity> getGrade();


    @GET("api/memberCheckList.json")
    Observable<TeamCheckEntity> getCheck(@Query("limit") int limit, @Query("offset") int offset);


    /**
     * putCheck and putRefuse both take an id in the path, send no other data, and differ only in
     * the endpoint.
     */
    @PUT("api/memberCheck/{id}.json")
    Observable<BaseEntity> putCheck(@Path("id") int id);


    @PUT("api/memberCheckRefuse/{id}.json")
    Observable<BaseEntity> putRefuse(@Path("id") int id);


    @GET("api/member.json")
    Observable<TeamMemberEntity> getMember(@Query("limit") int limit, @Query("offset") int offset, @Query("type") int type, @Query("parent_id") int parent_id);


    @GET("api/memberSub/{id}.json")
    Observable<TeamInfoEntity> getTeamInfo(@Path("id") int id);


    @GET("api/memberDealDay.json")
    Observable<ResultDailyEntity> getResultDaily(@Query("limit") int limit, @Query("offset") int offset, @Query("date") String date);


    @GET("api/memberMonthDeal.json")
    Observable<ResultEntity> getResult(@Query("date") String date);


    @GET("api/memberGoodsSale.json")
    Observable<ResultGoodsEntity> getResultGoods(@Query("limit") int limit, @Query("offset") int offset, @Query("date") String date);


    @GET("api/memberDealRank.json")
    Observable<ResultGradeEntity> getResultGrade(@Query("limit") int limit, @Query("offset") int offset, @Query("date") String date);


    /**
     * api/cart.json is shared across verbs: POST here adds quantity of goods_id, and GET below
     * reads the cart. The {id} variants change or remove one entry.
     */
    @POST("api/cart.json")
    Observable<BaseEntity> postStock(@Query("goods_id") int goods_id, @Query("quantity") int quantity);


    @GET("api/cart.json")
    Observable<StockEntity> getStock();


    @PUT("api/cart/{id}.json")
    Observable<BaseEntity> putStock(@Path("id") int id, @Query("quantity") int quantity);


    @DELETE("api/cart/{id}.json")
    Observable<BaseEntity> deleteStock(@Path("id") int id);


    /**
     * Overloaded with the String form below. An (int, int) call goes to the instantBuy path, a
     * single String call goes to the cartsBuy path, and both parse into ConfirmEntity.
     */
    @POST("api/order/prepare/instantBuy.json")
    Observable<ConfirmEntity> getConfirm(@Query("goods_id") int goods_id, @Query("quantity") int quantity);


    /**
     * cart_ids is one String, so several ids must already be joined by the caller into a single
     * value.
     */
    @POST("api/order/prepare/cartsBuy.json")
    Observable<ConfirmEntity> getConfirm(@Query("cart_ids") String cart_ids);


    /**
     * carts, pay_method and buy_type are all Strings in the query string, so a null for any of
     * them omits that key.
     */
    @POST("api/order/create.json")
    Observable<ConfirmSuccessEntity> postConfirm(@Query("carts") String carts, @Query("pay_method") String pay_method, @Query("buy_type") String buy_type);


    @GET("api/school.json")
    Observable<CollegePageEntity> getSchool(@Query("college_id") int college_id, @Query("limit") int limit, @Query("offset") int offset);


    /**
     * Shares api/school/{id}.json with getSchoolDetail. The verb selects the action, and type is
     * sent with every call.
     */
    @PUT("api/school/{id}.json")
    Observable<BaseEntity> putCollegePraise(@Path("id") int id, @Query("type") int type);


    @GET("api/schools.json")
    Observable<CollegeEntity> getSchools();


    @PUT("api/schoolFavorite/{id}.json")
    Observable<BaseEntity> putCollegeCollect(@Path("id") int id);


    /**
     * Uses the same path as getGoods(int) but with PUT instead of GET.
     */
    @PUT("api/goods/{id}.json")
    Observable<BaseEntity> putCollect(@Path("id") int id);


    @GET("api/authInfo.json")
    Observable<DealerEntity> getDealer();


    /**
     * Takes the same fields as postDealer, minus level_id, but PUTs to api/authInfo.json, the path
     * that getDealer reads.
     */
    @PUT("api/authInfo.json")
    Observable<BaseEntity> putDealer(@Query("type") int type, @Query("realname") String realname, @Query("identify") String identify, @Query("card_img") String card_img, @Query("contact_name") String contact_name, @Query("contact_phone") String contact_phone, @Query("is_read") int is_read, @Query("is_agree") int is_agree, @Query("registered") String registered);


    @GET("api/orderTake.json")
    Observable<TakeEntity> getTakes(@Query("limit") int limit, @Query("offset") int offset, @Query("status") int status);


    @GET("api/orderTake/{id}.json")
    Observable<TakeDetailEntity> getTake(@Path("id") int id);


    @GET("api/orderExpress/{id}.json")
    Observable<TakeExpressEntity> getTakeExpress(@Path("id") int id);

    /**
     * POSTs the full authInfo field set together with level_id to api/memberUpgrade.json.
     */
    @POST("api/memberUpgrade.json")
    Observable<BaseEntity> postDealer(@Query("level_id") int level_id, @Query("type") int type, @Query("realname") String realname, @Query("identify") String identify, @Query("card_img") String card_img, @Query("contact_name") String contact_name, @Query("contact_phone") String contact_phone, @Query("is_read") int is_read, @Query("is_agree") int is_agree, @Query("registered") String registered);


    @PUT("api/orderConfirm/{id}.json")
    Observable<BaseEntity> putTakeConfirm(@Path("id") int id);


    @GET("api/notification/list.json")
    Observable<NoticeEntity> getNotices(@Query("limit") int limit, @Query("offset") int offset, @Query("order") String order);


    @GET("api/jpush.json")
    Observable<NewsEntity> getNews(@Query("limit") int limit, @Query("offset") int offset);
    
    
    /**
     * getCollegeBanner uses the same api/banner.json path. The scene string is the only query
     * value, and each method parses the reply into its own entity type.
     */
    @GET("api/banner.json")
    Observable<HomeBannerEntity> getHomeBanner(@Query("scene") String scene);


    @GET("api/noticeIndex.json")
    Observable<NewsCountEntity> getNewsCount();


    /**
     * Same jpush resource as getNews, but it addresses one entry by id with PUT.
     */
    @PUT("api/jpush/{id}.json")
    Observable<BaseEntity> putNews(@Path("id") int id);


    @GET("api/order/{id}.json")
    Observable<OrderDetailEntity> getOrder(@Path("id") int id);


    @GET("api/vouchers/{ID}.json")
    Observable<DocumentEntity> getDocument(@Path("ID") int id);


    /**
     * Order id, image string and note are all query parameters of this POST. A null vouchers_img
     * or member_notice is dropped from the URL.
     */
    @POST("api/vouchers/upload.json")
    Observable<BaseEntity> postDocument(@Query("order_id") int order_id, @Query("vouchers_img") String vouchers_img, @Query("member_notice") String member_notice);


    @POST("api/vouchers/refuseCheck.json")
    Observable<BaseEntity> postOrderRefuse(@Query("order_id") int order_id);


    @POST("api/vouchers/check.json")
    Observable<BaseEntity> postOrderCheck(@Query("order_id") int order_id);


    /**
     * Unlike most id-based calls here, the order id goes in the query under the key id, not in the
     * path.
     */
    @POST("api/order/close.json")
    Observable<BaseEntity> postOrderClose(@Query("id") int id);


    @GET("api/wareGoods.json")
    Observable<StoreEntity> getStorage(@Query("limit") int limit, @Query("offset") int offset, @Query("goods") String goods, @Query("type") int type);


    @GET("api/balance.json")
    Observable<FundRecordEntity> getFundRecords(@Query("limit") int limit, @Query("offset") int offset, @Query("status") int status);


    @GET("api/memberMoney.json")
    Observable<FundEntity> getFund();


    /**
     * The return type is fully qualified because the file imports the market package's
     * ConfirmSuccessEntity. This one is the store package's class of the same simple name, so
     * swapping the import would change what postConfirm parses into.
     */
    @POST("api/orderTake.json")
    Observable<com.obnevia.dimmo.ui.store.entity.ConfirmSuccessEntity> postStorage(@Query("address_id") int address_id, @Query("goods") String goods, @Query("member_notice") String member_notice);


    /**
     * money is a String, so the amount goes into the URL exactly as the caller formats it.
     */
    @POST("api/withdraw.json")
    Observable<BaseEntity> postFundExtract(@Query("account") String account, @Query("money") String money);


    /**
     * Same withdraw path as postFundExtract. GET lists records paged by limit and offset and
     * filtered by the always-sent status.
     */
    @GET("api/withdraw.json")
    Observable<ExtractRecordEntity> getExtractRecords(@Query("limit") int limit, @Query("offset") int offset, @Query("status") int status);


    @GET("api/withdraw/{id}.json")
    Observable<ExtractDetailEntity> getExtractDetail(@Path("id") int id);


    /**
     * getShops and getSales parse into the same OrderEntity type from different paths. tab is a
     * String and is omitted when null.
     */
    @GET("api/order/list.json")
    Observable<OrderEntity> getShops(@Query("limit") int limit, @Query("offset") int offset, @Query("tab") String tab);


    @GET("api/order/sales.json")
    Observable<OrderEntity> getSales(@Query("limit") int limit, @Query("offset") int offset, @Query("tab") String tab);


    @GET("api/matter.json")
    Observable<InviteEntity> getInvite();


    @GET("api/material.json")
    Observable<FodderEntity> getMaterial(@Query("limit") int limit, @Query("offset") int offset, @Query("category") int category);


    @GET("api/materialTag.json")
    Observable<FodderScreenEntity> getMaterialTag();


    @PUT("api/material/{id}.json")
    Observable<BaseEntity> putFodderPraise(@Path("id") int id, @Query("type") int type);


    @GET("api/attachmentFavorite.json")
    Observable<CollectFodderEntity> getCollectFodder(@Query("limit") int limit, @Query("offset") int offset, @Query("type") int type);


    @PUT("api/attachmentFavorite/{id}.json")
    Observable<BaseEntity> putFodderCollect(@Path("id") int id);


    @GET("api/level.json")
    Observable<LevelEntity> getLevel();


    @GET("api/contact.json")
    Observable<PhoneEntity> getPhone();


    @GET("api/schoolFavorite.json")
    Observable<CollectCollegeEntity> getCollectCollege(@Query("limit") int limit, @Query("offset") int offset, @Query("type") int type);


    @GET("api/banner.json")
    Observable<CollegeBannerEntity> getCollegeBanner(@Query("scene") String scene);


    @GET("api/withdrawAuditing.json")
    Observable<CommissionEntity> getCommissions(@Query("limit") int limit, @Query("offset") int offset, @Query("status") int status);


    /**
     * title, tag and order are Strings omitted when null, while limit, offset and type are always
     * sent.
     */
    @GET("api/attachment.json")
    Observable<FodderRoomEntity> getAttachment(@Query("limit") int limit, @Query("offset") int offset, @Query("title") String title, @Query("type") int type, @Query("tag") String tag, @Query("order") String order);


    @GET("api/school/{id}.json")
    Observable<CollegeDetailEntity> getSchoolDetail(@Path("id") int id);


    /**
     * Sends the id in the path, with type and img in the query; img is left out when null.
     */
    @PUT("api/withdrawAuditing/{id}.json")
    Observable<BaseEntity> putCommissions(@Path("id") int id, @Query("type") int type, @Query("img") String img);
}
