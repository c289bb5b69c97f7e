/*
 * Resolves widget positions straight from anchors that already hold final values, one axis per
 * pass, with no general solve. A pass starts at a widget, reads the final values of its anchors
 * and walks the anchors that depend on them. A child tied on one side only is placed at that value
 * plus or minus its margin, and its own dependents are then walked recursively one level deeper.
 * Children tied on both sides or sized by behaviour 3 are handed to UiToolkit's chain layouts or
 * to recenterConstraint. isDimensionUnconstrained decides which children may be measured first,
 * and each widget's solved flag stops a finished pass from running again.
 */
package unnamed;

import java.util.HashSet;

/**
 * Copy of constraintlayout-core's direct resolution passes (Direct.verticalSolvingPass /
 * horizontalSolvingPass and canMeasure), merged into SettingsComposables. No program file calls
 * them; constraintlayout-core builds its own, and they compile only against its package-private
 * widget and anchor members. It stays out of the build.
 */
public final class ConstraintLayoutSolverCopy {
    private ConstraintLayoutSolverCopy() {
    }

    /**
     * Places the dependents of widget vertically, starting from the final values of its anchors 3,
     * 5 and 6, which the children hold as topAnchor, bottomAnchor and baselineAnchor. level is
     * only passed on, growing by one per recursion step, and measurer goes to every measurement
     * and chain layout call.
     */
    public static void applyConstraintChains(int level, ConstraintWidget widget, LinearSystem measurer) {
        // Returns at once for a widget already marked vertically solved, so a child reached again
        // through another anchor is not placed twice.
        if (!widget.verticalSolved) {
            // The widget itself is measured first only when it is not a WidgetContainer, asks for
            // measurement and isDimensionUnconstrained holds, so its height is known before
            // dependents are placed from its anchors.
            if (!(widget instanceof WidgetContainer) && widget.isMeasureRequested() && isDimensionUnconstrained(widget)) {
                WidgetContainer.measureWidget(widget, measurer, new WidgetMeasure());
            }
            Anchor topAnchor = widget.getAnchor(3);
            Anchor bottomAnchor = widget.getAnchor(5);
            // Both final values are read once up front: topOffset serves every child hung on the
            // top anchor, and bottomOffset every child hung on the bottom one.
            int topOffset = topAnchor.getFinalValue();
            int bottomOffset = bottomAnchor.getFinalValue();
            HashSet topDependents = topAnchor.dependents;
            // Dependents are walked only when the anchor has some and is resolved; an unresolved
            // top anchor leaves its children for a later pass.
            if (topDependents != null && topAnchor.resolved) {
                for (Anchor dependent : (HashSet<Anchor>) topDependents) {
                    ConstraintWidget child = dependent.owner;
                    int nextLevel = level + 1;
                    boolean unconstrained = isDimensionUnconstrained(child);
                    Anchor childTop = child.topAnchor;
                    Anchor childBottom = child.bottomAnchor;
                    if (child.isMeasureRequested() && unconstrained) {
                        WidgetContainer.measureWidget(child, measurer, new WidgetMeasure());
                    }
                    Anchor target;
                    int bothSidesResolved;
                    // bothSidesResolved is 1 in two cases: the dependent is the child's top and
                    // the child's bottom target is resolved, or it is the child's bottom and the
                    // child's top target is resolved. Otherwise it is 0.
                    if (dependent != childTop || (target = childBottom.target) == null || !target.resolved) {
                        if (dependent == childBottom) {
                            Anchor oppositeTarget = childTop.target;
                            if (oppositeTarget != null && oppositeTarget.resolved) {
                                bothSidesResolved = 1;
                            } else {
                                bothSidesResolved = 0;
                            }
                        } else {
                            bothSidesResolved = 0;
                        }
                    } else {
                        bothSidesResolved = 1;
                    }
                    int behavior = child.dimensionBehaviors[1];
                    // A child with vertical behaviour 3 that isDimensionUnconstrained rejects is
                    // never placed here. It goes to layoutVerticalChainSpread only if both match
                    // heights are non-negative, it has visibility 8 or default height 0 with ratio
                    // 0, it is outside a vertical chain and both its sides are resolved; otherwise
                    // it is skipped.
                    if (behavior == 3 && !unconstrained) {
                        if (behavior == 3 && child.maxMatchHeight >= 0 && child.minMatchHeight >= 0
                                && (child.visibility == 8 || child.matchDefaultHeight == 0 && child.dimensionRatio == 0.0F)
                                && !child.isInVerticalChain() && bothSidesResolved != 0 && !child.isInVerticalChain()) {
                            UiToolkit.layoutVerticalChainSpread(nextLevel, widget, measurer, child);
                        }
                        continue;
                    }
                    // A child still asking for measurement was not measured above, so its height
                    // is unknown and it is left alone.
                    if (child.isMeasureRequested()) {
                        continue;
                    }
                    // Tied only by its top, the child starts margin below the offset. With
                    // topOffset 100, margin 8 and height 40 the bounds become 108 to 148, and the
                    // child's own dependents are walked next.
                    if (dependent == childTop && childBottom.target == null) {
                        int start = childTop.getMargin() + topOffset;
                        child.setVerticalBounds(start, child.getHeight() + start);
                        applyConstraintChains(nextLevel, child, measurer);
                        continue;
                    }
                    // Tied only by its bottom, the child ends margin above the offset, so
                    // topOffset 100, margin 8 and height 40 give bounds 52 to 92.
                    if (dependent == childBottom && childTop.target == null) {
                        int end = topOffset - childBottom.getMargin();
                        child.setVerticalBounds(end - child.getHeight(), end);
                        applyConstraintChains(nextLevel, child, measurer);
                        continue;
                    }
                    // A child tied on both resolved sides and outside a vertical chain is handed
                    // to layoutVerticalChain instead of being placed here.
                    if (bothSidesResolved != 0 && !child.isInVerticalChain()) {
                        UiToolkit.layoutVerticalChain(nextLevel, child, measurer);
                    }
                }
            }

            // A GuideWidget gets only the top walk: its bottom and baseline dependents are not
            // walked and it is not marked solved, so a later call walks its top dependents again.
            if (!(widget instanceof GuideWidget)) {
                HashSet bottomDependents = bottomAnchor.dependents;
                if (bottomDependents != null && bottomAnchor.resolved) {
                    // Same walk as for the top anchor, but single-sided children are placed from
                    // bottomOffset.
                    for (Anchor dependent : (HashSet<Anchor>) bottomDependents) {
                        ConstraintWidget child = dependent.owner;
                        int nextLevel = level + 1;
                        boolean unconstrained = isDimensionUnconstrained(child);
                        Anchor childTop = child.topAnchor;
                        Anchor childBottom = child.bottomAnchor;
                        if (child.isMeasureRequested() && unconstrained) {
                            WidgetContainer.measureWidget(child, measurer, new WidgetMeasure());
                        }
                        Anchor target;
                        int bothSidesResolved;
                        if (dependent != childTop || (target = childBottom.target) == null || !target.resolved) {
                            if (dependent == childBottom) {
                                Anchor oppositeTarget = childTop.target;
                                if (oppositeTarget != null && oppositeTarget.resolved) {
                                    bothSidesResolved = 1;
                                } else {
                                    bothSidesResolved = 0;
                                }
                            } else {
                                bothSidesResolved = 0;
                            }
                        } else {
                            bothSidesResolved = 1;
                        }
                        int behavior = child.dimensionBehaviors[1];
                        if (behavior == 3 && !unconstrained) {
                            if (behavior == 3 && child.maxMatchHeight >= 0 && child.minMatchHeight >= 0
                                    && (child.visibility == 8 || child.matchDefaultHeight == 0 && child.dimensionRatio == 0.0F)
                                    && !child.isInVerticalChain() && bothSidesResolved != 0 && !child.isInVerticalChain()) {
                                UiToolkit.layoutVerticalChainSpread(nextLevel, widget, measurer, child);
                            }
                            continue;
                        }
                        if (child.isMeasureRequested()) {
                            continue;
                        }
                        if (dependent == childTop && childBottom.target == null) {
                            int start = childTop.getMargin() + bottomOffset;
                            child.setVerticalBounds(start, child.getHeight() + start);
                            applyConstraintChains(nextLevel, child, measurer);
                            continue;
                        }
                        if (dependent == childBottom && childTop.target == null) {
                            int end = bottomOffset - childBottom.getMargin();
                            child.setVerticalBounds(end - child.getHeight(), end);
                            applyConstraintChains(nextLevel, child, measurer);
                            continue;
                        }
                        if (bothSidesResolved != 0 && !child.isInVerticalChain()) {
                            UiToolkit.layoutVerticalChain(nextLevel, child, measurer);
                        }
                    }
                }
                Anchor baselineAnchor = widget.getAnchor(6);
                // Baseline dependents are placed only when the anchor is resolved; the child's top
                // and bottom then follow from where its baseline must sit.
                if (baselineAnchor.dependents != null && baselineAnchor.resolved) {
                    int baselineOffset = baselineAnchor.getFinalValue();
                    for (Anchor dependent : (HashSet<Anchor>) baselineAnchor.dependents) {
                        ConstraintWidget child = dependent.owner;
                        int nextLevel = level + 1;
                        boolean unconstrained = isDimensionUnconstrained(child);
                        Anchor childBaseline = child.baselineAnchor;
                        if (child.isMeasureRequested() && unconstrained) {
                            WidgetContainer.measureWidget(child, measurer, new WidgetMeasure());
                        }
                        // Skipped here are children with behaviour 3 that isDimensionUnconstrained
                        // rejects, children still needing measurement, and dependents that are not
                        // the child's own baseline anchor.
                        if (child.dimensionBehaviors[1] == 3 && !unconstrained || child.isMeasureRequested() || dependent != childBaseline) {
                            continue;
                        }
                        int baselineValue = dependent.getMargin() + baselineOffset;
                        if (child.hasBaseline) {
                            // With baselineOffset 200, margin 0, baselineDistance 30 and height
                            // 50, the baseline lands at 200, the top at 170 and the bottom at 220.
                            // All three anchors get final values and baselineResolved is set.
                            int top = baselineValue - child.baselineDistance;
                            int bottom = child.height + top;
                            child.y = top;
                            child.topAnchor.setFinalValue(top);
                            child.bottomAnchor.setFinalValue(bottom);
                            childBaseline.setFinalValue(baselineValue);
                            child.baselineResolved = true;
                        }
                        // The recursion runs even for a child without a baseline, whose position
                        // this step leaves unchanged.
                        applyConstraintChains(nextLevel, child, measurer);
                    }
                }
                // The flag is set only after all three anchor walks, so the early return guards
                // every later visit.
                widget.verticalSolved = true;
                return;
            }
        }
    }

    /**
     * Returns true when the widget's size can be taken as known. That holds when both axes count
     * as fixed, or when the dimension ratio is positive and at least one axis is fixed. A widget
     * with one free axis and no ratio gives false despite the name.
     */
    public static boolean isDimensionUnconstrained(LayoutWidget widget) {
        int[] behaviors = widget.dimensionBehaviors;
        int horizontal = behaviors[0];
        int vertical = behaviors[1];
        LayoutWidget parent = widget.parent;
        if (parent != null) {
            int parentHorizontal = parent.dimensionBehaviors[0];
        }
        if (parent != null) {
            int parentVertical = parent.dimensionBehaviors[1];
        }
        // An axis counts as fixed in four cases: its behaviour is 1 or 2; it is already resolved;
        // behaviour 3 pairs with default 0, ratio 0 and hasDanglingDimension; or behaviour 3 pairs
        // with default 1 and hasResolvedTargets for the current size.
        boolean horizontalFixed = horizontal == 1 || widget.isResolvedHorizontally() || horizontal == 2
                || (horizontal == 3 && widget.matchConstraintDefaultWidth == 0 && widget.dimensionRatio == 0.0F
                        && widget.hasDanglingDimension(0))
                || (horizontal == 3 && widget.matchConstraintDefaultWidth == 1 && widget.hasResolvedTargets(0, widget.getWidth()));
        boolean verticalFixed = vertical == 1 || widget.isResolvedVertically() || vertical == 2
                || (vertical == 3 && widget.matchConstraintDefaultHeight == 0 && widget.dimensionRatio == 0.0F
                        && widget.hasDanglingDimension(1))
                || (vertical == 3 && widget.matchConstraintDefaultHeight == 1 && widget.hasResolvedTargets(1, widget.getHeight()));
        // For example, horizontal fixed, vertical free and ratio 1.5 gives true, while the same
        // widget with ratio 0 gives false.
        return widget.dimensionRatio > 0.0F && (horizontalFixed || verticalFixed) || horizontalFixed && verticalFixed;
    }

    /**
     * Horizontal counterpart of applyConstraintChains over anchors 2 and 4. It uses solved as its
     * guard and BarrierWidget.applyAll with a NoOpPass as its measuring step.
     */
    public static void solveHorizontalAnchors(final int depth, final LayoutWidget widget, final LayoutPass pass) {
        if (widget.solved) return;

        if (!(widget instanceof BarrierWidget)) {
            // Barriers are never measured here; other widgets are measured only when they need it
            // and isDimensionUnconstrained holds.
            if (widget.needsMeasure()) {
                if (isDimensionUnconstrained(widget)) BarrierWidget.applyAll(widget, pass, new NoOpPass());
            }
        }

        var leftAnchor = widget.anchor(2);
        var rightAnchor = widget.anchor(4);

        // leftMargin and rightMargin hold the anchors' size() and serve as the positions from
        // which single-sided children are placed.
        var leftMargin = leftAnchor.size();
        var rightMargin = rightAnchor.size();

        HashSet leftItems = leftAnchor.items;
        if (leftItems != null && leftAnchor.resolved) {
            for (var dependentAnchor : (HashSet<WidgetAnchor>) leftItems) {
                var dependentWidget = dependentAnchor.widget;
                var chain = depth + 1;

                var isHorizontalOwner = isDimensionUnconstrained(dependentWidget);
                var leftGrandParent = dependentWidget.leftAnchor;
                var rightGrandParent = dependentWidget.rightAnchor;

                if (dependentWidget.needsMeasure()) {
                    if (isHorizontalOwner) BarrierWidget.applyAll(dependentWidget, pass, new NoOpPass());
                }

                // Each flag needs the dependent to be the child's own left or right anchor and the
                // child's other side to target a resolved anchor.
                var leftParentResolved = dependentAnchor == leftGrandParent && rightGrandParent.target != null && rightGrandParent.target.resolved;
                var rightParentResolved = dependentAnchor == rightGrandParent && leftGrandParent.target != null && leftGrandParent.target.resolved;
                // The opposite side of the dependent widget is already resolved
                var connected = leftParentResolved || rightParentResolved;

                // Behaviour 3 children that isDimensionUnconstrained rejects never reach
                // setBounds. They go to layoutHorizontalChain, with this widget as parent, only
                // under the offset, visibility, match, bias, wrap-content and connected checks,
                // and they bypass the needsMeasure skip of the other branch.
                if (dependentWidget.dimensionBehaviours[0] == 3 && !isHorizontalOwner) {
                    if (dependentWidget.dimensionBehaviours[0] == 3 && dependentWidget.startOffset >= 0 && dependentWidget.topOffset >= 0 && (dependentWidget.visibility == 8 || (dependentWidget.matchConstraint == 0 && dependentWidget.bias == 0.0f)) && !dependentWidget.isWrapContent() && connected && !dependentWidget.isWrapContent()) {
                        UiToolkit.layoutHorizontalChain(chain, widget, pass, dependentWidget);
                    }
                } else {
                    // Children still needing measurement have no usable width yet and are skipped.
                    if (dependentWidget.needsMeasure()) continue;
                    if (dependentAnchor == leftGrandParent && rightGrandParent.target == null) {
                        // With leftMargin 50, a child margin of 10 and width 30, the child gets
                        // bounds 60 to 90 and is then walked in turn.
                        var threshold = leftGrandParent.margin() + leftMargin;
                        dependentWidget.setBounds(threshold, dependentWidget.getWidth() + threshold);
                        solveHorizontalAnchors(chain, dependentWidget, pass);
                    } else if (dependentAnchor == rightGrandParent && leftGrandParent.target == null) {
                        // Right-tied children of the left anchor end margin before leftMargin: 50
                        // - 10 = 40, so width 30 gives bounds 10 to 40.
                        var threshold = leftMargin - rightGrandParent.margin();
                        dependentWidget.setBounds(threshold - dependentWidget.getWidth(), threshold);
                        solveHorizontalAnchors(chain, dependentWidget, pass);
                    } else if (connected && !dependentWidget.isWrapContent()) {
                        // Children tied on both sides to resolved targets and not wrap-content are
                        // positioned between those targets by bias.
                        recenterConstraint(chain, dependentWidget, pass);
                    }
                }
            }
        }

        // A GuidelineWidget gets only the left walk and is never marked solved.
        if (!(widget instanceof GuidelineWidget)) {
            HashSet rightItems = rightAnchor.items;
            if (rightItems != null && rightAnchor.resolved) {
                for (var item : (HashSet<WidgetAnchor>) rightItems) {
                    var parentWidget = item.widget;
                    var chain = depth + 1;

                    var isHorizontalOwner = isDimensionUnconstrained(parentWidget);
                    var leftGrandParent = parentWidget.leftAnchor;
                    var rightGrandParent = parentWidget.rightAnchor;

                    if (parentWidget.needsMeasure()) {
                        if (isHorizontalOwner) BarrierWidget.applyAll(parentWidget, pass, new NoOpPass());
                    }

                    var leftParentResolved = item == leftGrandParent && rightGrandParent.target != null && rightGrandParent.target.resolved;
                    var rightParentResolved = item == rightGrandParent && leftGrandParent.target != null && leftGrandParent.target.resolved;
                    var connected = leftParentResolved || rightParentResolved;

                    // Same decision as the left loop with the branches swapped. Behaviour other
                    // than 3, or a size isDimensionUnconstrained accepts, leads to placement from
                    // rightMargin; otherwise the chain checks apply.
                    if ((parentWidget.dimensionBehaviours[0] != 3) || isHorizontalOwner) {
                        if (parentWidget.needsMeasure()) continue;
                        if (item == leftGrandParent && rightGrandParent.target == null) {
                            var threshold = leftGrandParent.margin() + rightMargin;
                            parentWidget.setBounds(threshold, parentWidget.getWidth() + threshold);
                            solveHorizontalAnchors(chain, parentWidget, pass);
                        } else if (item == rightGrandParent && leftGrandParent.target == null) {
                            var threshold = rightMargin - rightGrandParent.margin();
                            parentWidget.setBounds(threshold - parentWidget.getWidth(), threshold);
                            solveHorizontalAnchors(chain, parentWidget, pass);
                        } else if (connected && !parentWidget.isWrapContent()) {
                            recenterConstraint(chain, parentWidget, pass);
                        }
                    } else if (parentWidget.dimensionBehaviours[0] == 3 && parentWidget.startOffset >= 0 && parentWidget.topOffset >= 0 && (parentWidget.visibility == 8 || (parentWidget.matchConstraint == 0 && parentWidget.bias == 0.0f)) && !parentWidget.isWrapContent() && connected && !parentWidget.isWrapContent()) {
                        UiToolkit.layoutHorizontalChain(chain, widget, pass, parentWidget);
                    }
                }
            }
            widget.solved = true;
        }
    }

    /**
     * Places a widget between the resolved targets of its left and right anchors by its horizontal
     * bias, then walks its dependents one level deeper. Both targets must be non-null.
     */
    public static void recenterConstraint(int depth, ConstraintWidget widget, SolverState state) {
        float horizontalBias = widget.horizontalBias;
        ConstraintAnchor left = widget.left;
        int startHorizontal = left.target.position();
        ConstraintAnchor right = widget.right;
        int endHorizontal = right.target.position();
        int startWithMargin = left.margin() + startHorizontal;
        int endWithMargin = endHorizontal - right.margin();
        // When both targets sit at the same position, the margins are dropped and the bias becomes
        // 0.5, so the widget is centred on that point. Targets at 100 with width 20 give distance
        // -20, position 90 and bounds 90 to 110.
        if (startHorizontal == endHorizontal) {
            horizontalBias = 0.5F;
        } else {
            startHorizontal = startWithMargin;
            endHorizontal = endWithMargin;
        }
        int width = widget.getWidth();
        // Free space is measured in whichever direction the span runs; a reversed span, with start
        // past end, swaps the subtraction.
        int distance = endHorizontal - startHorizontal - width;
        if (startHorizontal > endHorizontal) {
            distance = startHorizontal - endHorizontal - width;
        }
        // Positive space is rounded to nearest by adding 0.5 before truncation, while negative
        // space is truncated toward zero. Targets 0 and 200, margins 10, width 80 and bias 0.5
        // give start 10, end 190, distance 100 and position (int)50.5 + 10 = 60, so the bounds are
        // 60 to 140.
        int position = (int) (distance > 0 ? horizontalBias * distance + 0.5F : horizontalBias * distance) + startHorizontal;
        // In a reversed span the widget extends leftward from position.
        widget.setHorizontal(position, startHorizontal > endHorizontal ? position - width : position + width);
        solveHorizontalAnchors(depth + 1, widget, state);
    }
}
