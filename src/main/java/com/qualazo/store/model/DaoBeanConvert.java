/*
 * A database bean that BaseRepository's convert methods turn into a D.
 */
package com.qualazo.store.model;

public abstract class DaoBeanConvert<D> {

    protected abstract D convert();
}
