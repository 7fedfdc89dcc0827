/*
 * Class with no fields or methods.
 */
package com.obtaren.oa.base;

public class EmptyBean {
}
