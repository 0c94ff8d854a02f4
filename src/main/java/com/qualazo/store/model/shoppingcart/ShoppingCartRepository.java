/*
 * Contract for blocking shopping cart operations: add, list, modify and remove items, each
 * returning the server's wrapped reply or throwing IOException.
 */
package com.qualazo.store.model.shoppingcart;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.shoppingcart.data.ReqDelPFromSCartBean;
import com.qualazo.store.model.shoppingcart.data.ReqModifyPInSCartBean;
import com.qualazo.store.model.shoppingcart.data.ReqPToSCartBean;
import com.qualazo.store.model.shoppingcart.data.ShoppingCartStoreBean;

import java.io.IOException;

public interface ShoppingCartRepository
{
  NetBaseWrapper addToCart(ReqPToSCartBean bean)
    throws IOException;

  NetListBeanWrapper<ShoppingCartStoreBean> getCartList()
    throws IOException;

  /**
   * The id names the cart entry to change; the bean carries its new values.
   */
  NetBaseWrapper modifyCartItem(String id, ReqModifyPInSCartBean bean)
    throws IOException;

  NetBaseWrapper removeFromCart(ReqDelPFromSCartBean bean)
    throws IOException;
}
