/*
 * Trie node for sensitive-word matching. Each node maps a next character to its child, and isWord
 * marks where a stored word ends.
 */
package com.zalvora.utils.sensitive

/**
 * 决策节点
 */
class Node(private val char_: Char) {
    var isWord: Boolean = false // 是否是完整单词
    private val children = mutableMapOf<Char, Node>() // 子节点

    fun getChildren(): MutableMap<Char, Node> {
        return children
    }

    /**
     * Both insertion and matching stop descending once a node reports no children.
     */
    fun isLeaf(): Boolean {
        return children.isEmpty()
    }

    override fun toString(): String {
        return "DfaNode{" +
                "_char=" + char_ +
                ", word=" + isWord +
                ", children=" + children +
                '}'
    }

    companion object {
        val empty = Node('0')
    }
}
