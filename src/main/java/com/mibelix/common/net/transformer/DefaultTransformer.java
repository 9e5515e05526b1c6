package com.mibelix.common.net.transformer;

import com.mibelix.common.error.transformer.ResultTransformer;

/**
 * Same unwrapping as ResultTransformer.
 */
public class DefaultTransformer<T> extends ResultTransformer<T> {
}
