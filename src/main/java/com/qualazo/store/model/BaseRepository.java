/*
 * Turns Retrofit responses into the app's wrapper types and maps database beans to domain objects.
 * On an HTTP success each checkResponse method returns the parsed body; otherwise it returns a new
 * wrapper that carries the error body text. The convert methods copy the status fields and call
 * convert on each DaoBeanConvert payload. BaseTokenRepository hooks in by overriding the check
 * methods.
 */
package com.qualazo.store.model;

import com.qualazo.store.util.ValidatorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class BaseRepository {

    protected <T> NetBeanWrapper<T> checkResponseBean(Response<NetBeanWrapper<T>> response)
            throws IOException {
        // Reading the error body as a string can throw the declared IOException. The two-argument
        // constructor is the one convertDBBean fills from isLocalException and
        // getLocalExceptionMsg, so here it receives false and the server's error text.
        NetBeanWrapper<T> result = response.isSuccessful() ? response.body() :
                new NetBeanWrapper<>(false, response.errorBody().string());
        return result;
    }

    protected <T> NetListBeanWrapper<T> checkResponseList(Response<NetListBeanWrapper<T>> response)
            throws IOException {
        NetListBeanWrapper<T> result = response.isSuccessful() ? response.body() :
                new NetListBeanWrapper<>(false, response.errorBody().string());
        return result;
    }

    protected NetBaseWrapper checkResponseBase(Response<NetBaseWrapper> response)
            throws IOException {
        NetBaseWrapper result = response.isSuccessful() ? response.body() :
                new NetBaseWrapper(false, response.errorBody().string());
        return result;
    }

    protected <T> NetBeanWrapper<T> convertDBBean(NetBeanWrapper<? extends DaoBeanConvert<T>> dbWrapper) throws IOException {
        NetBeanWrapper<T> result;
        // When isAllSuccess is false, only success and result are copied. Data and the
        // local-exception fields keep the values set by the no-argument constructor.
        if (dbWrapper.isAllSuccess()) {
            result = new NetBeanWrapper<>(dbWrapper.isLocalException(), dbWrapper.getLocalExceptionMsg());
            result.setSuccess(dbWrapper.getSuccess());
            result.setResult(dbWrapper.getResult());
            // A null payload leaves data unset instead of calling convert.
            if (dbWrapper.getData() != null) {
                T data = dbWrapper.getData().convert();
                result.setData(data);
            }
        } else {
            result = new NetBeanWrapper<>();
            result.setSuccess(dbWrapper.getSuccess());
            result.setResult(dbWrapper.getResult());
        }

        return result;
    }

    protected <T> NetListBeanWrapper<T> convertListDBBean(NetListBeanWrapper<? extends DaoBeanConvert<T>> dbWrapper)
            throws IOException {
        NetListBeanWrapper<T> result;
        if (dbWrapper.isAllSuccess()) {
            result = new NetListBeanWrapper<>(dbWrapper.isLocalException(), dbWrapper.getLocalExceptionMsg());
            result.setSuccess(dbWrapper.getSuccess());
            result.setResult(dbWrapper.getResult());
            if (dbWrapper.getData() != null) {
                List<T> list = new ArrayList<>();
                // Elements are converted one by one in order, so the output list has the same size
                // and order as the input list.
                for (DaoBeanConvert<T> daoBeanConvert : dbWrapper.getData().getList()) {
                    list.add(daoBeanConvert.convert());
                }
                result.setData(new NetListBeanWrapper.DataListWrapper<>(list));
            }
        } else {
            result = new NetListBeanWrapper<>();
            result.setSuccess(dbWrapper.getSuccess());
            result.setResult(dbWrapper.getResult());
        }

        return result;
    }

    protected <T> List<T> convertListDBBean(List<? extends DaoBeanConvert<T>> dbList) throws IOException {
        List<T> result = new ArrayList<>();
        // The result is always a new list and never null. It is empty when ValidatorUtils reports
        // no elements; otherwise it holds each converted element in input order.
        if (!ValidatorUtils.isEmptyList(dbList)) {
            List<T> list = new ArrayList<>();
            for (DaoBeanConvert<T> daoBeanConvert : dbList) {
                list.add(daoBeanConvert.convert());
            }
            result.addAll(list);
        }

        return result;
    }
}
