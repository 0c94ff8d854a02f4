/*
 * Declares the Retrofit endpoints for the shopping cart: reading it, adding a product, deleting
 * products and changing a product's quantity. Each method returns a Call that has not yet run, and
 * every request sends the caller's token in a "token" header. Reading returns a list wrapper of
 * store beans, while each change returns only the base wrapper.
 */
package com.qualazo.store.model.shoppingcart.api;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.NetReqBeanWrapper;
import com.qualazo.store.model.shoppingcart.data.ReqModifyPInSCartBean;
import com.qualazo.store.model.shoppingcart.data.ReqPToSCartBean;
import com.qualazo.store.model.shoppingcart.data.ShoppingCartStoreBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * In the PUT path only the inner {id} is a Retrofit placeholder; the outer braces and quotes stay
 * literal, so id 42 gives a path ending in {"id":"42"}, URL-encoded. The delete ids string fills a
 * single encoded path segment.
 */
public interface CartApi {

    //get cart
    @GET("/bbt-api/v2/cart")
    Call<NetListBeanWrapper<ShoppingCartStoreBean>> getCart(
            @Header("token") String token);

    //add product to cart
    @POST("/bbt-api/v2/cart")
    Call<NetBaseWrapper> addCart(
            @Header("token")String token,
            @Body NetReqBeanWrapper<ReqPToSCartBean> body
    );

    //delete product from cart
    @DELETE("/bbt-api/v2/cart/{param}")
    Call<NetBaseWrapper> deleteCart(
            @Header("token")String token,
            @Path("param") String ids
    );

    //modify product number in cart
    @PUT("/bbt-api/v2/cart/{\"id\":\"{id}\"}")
    Call<NetBaseWrapper> modifyCart(
            @Header("token") String token,
            @Path("id") String id,
            @Body NetReqBeanWrapper<ReqModifyPInSCartBean> body
    );
}
