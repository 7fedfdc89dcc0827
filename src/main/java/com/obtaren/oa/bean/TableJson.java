/*
 * Empty class with no fields or methods, so it holds no data.
 */
package com.obtaren.oa.bean;

public class TableJson {
}
