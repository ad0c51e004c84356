/*
 * Empty class with no fields or methods; it carries only its type.
 */
package com.jy.account.bean;

public class DelectBillBean {
}
