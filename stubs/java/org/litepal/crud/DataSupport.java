/*
 * Plain stand-in for LitePal's DataSupport (org.litepal is not served), not the real ORM: the
 * older versions' models extend it and read only their row id, which stays 0 until a row is saved;
 * nothing in the build saves one.
 */
package org.litepal.crud;

public class DataSupport {

    private long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }
}
