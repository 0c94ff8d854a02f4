/*
 * Declares the five operations behind the point screens: the point data, a filtered page of point
 * changes, support info, about info and a point transfer. Every method declares IOException, so a
 * caller must handle network failure; the loaders catch it and turn it into an error wrapper.
 */
package com.qualazo.store.model.minemodel.myscoremodel;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreBean;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreListBean;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreListReqBean;
import com.qualazo.store.model.minemodel.myscoremodel.data.ReqTransferPoint;
import com.qualazo.store.model.minemodel.myscoremodel.data.SupportInfoBean;

import java.io.IOException;

public interface MyScoreDataSource {

    NetBeanWrapper<MyScoreBean> getMyScore() throws IOException;

    /**
     * The request bean carries the filter that the implementation splits into the five path values
     * of the point-change endpoint.
     */
    NetListBeanWrapper<MyScoreListBean> getMyScoreList(MyScoreListReqBean parameter) throws IOException;

    NetBeanWrapper<SupportInfoBean> getSupportInfo() throws IOException;

    NetBeanWrapper<SupportInfoBean> getAboutInfo() throws IOException;

    NetBaseWrapper transferPoint(ReqTransferPoint request) throws IOException;

}
