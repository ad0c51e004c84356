/*
 * Declares an empty entity class with no fields, constructors or methods of its own.
 */
package com.jy.account.entity;

public class KaptchaEntity {
}
