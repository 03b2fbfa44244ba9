// Stand-in for LitePal's LitePalSupport: base class of model classes; save() stores the object
// in its table through org.litepal.LitePal and writes the row id back into the model's id field.
package org.litepal.crud;

import java.io.Serializable;

import org.litepal.LitePal;

public class LitePalSupport implements Serializable {

    public boolean save() {
        return LitePal.saveModel(this) > 0;
    }
}
