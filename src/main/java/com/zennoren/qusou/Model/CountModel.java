package com.zennoren.qusou.Model;

/**
 * Response body of MessageService.count; no member of it is read.
 */
public class CountModel {
}
