package com.mibelix.common.error.transformer;

import com.mibelix.common.base.BaseModel;
import com.mibelix.common.rx.transformer.ModelTransformer;

/**
 * Passes the envelope on unchanged with the threads set.
 */
public class BaseModelTransformer<T> extends ModelTransformer<BaseModel<T>> {
}
