#!/bin/sh
echo "Demo Suite 1.0.0"
