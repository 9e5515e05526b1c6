package com.mibelix.common.net.transformer;

import com.mibelix.common.rx.transformer.ModelTransformer;

/**
 * Same pass-through as ModelTransformer.
 */
public class BaseTransformer<T> extends ModelTransformer<T> {
}
