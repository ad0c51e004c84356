package com.jy.account.bean;

/**
 * One entry of the server's account book list; the same fields as AccountBookResponse.
 */
public class NoteBookServiceBean extends AccountBookResponse {
}
