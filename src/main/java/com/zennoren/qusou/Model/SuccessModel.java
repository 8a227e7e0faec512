package com.zennoren.qusou.Model;

/**
 * Response body of calls whose content is never read.
 */
public class SuccessModel {
}
