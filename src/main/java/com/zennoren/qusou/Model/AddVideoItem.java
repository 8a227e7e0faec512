package com.zennoren.qusou.Model;

/**
 * A cell of the video picker grid: the same fields as an image cell.
 */
public class AddVideoItem extends AddImageItem {
}
