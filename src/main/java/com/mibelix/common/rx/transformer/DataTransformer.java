package com.mibelix.common.rx.transformer;

import com.mibelix.common.error.transformer.ResultTransformer;

/**
 * Same unwrapping as ResultTransformer.
 */
public class DataTransformer<T> extends ResultTransformer<T> {
}
